/*
 * Drives a start from the splash screen into the intro menu and checks what a user without premium
 * sees: the locked premium entry, an AdView in the banner slot, the error lines logged when the
 * ad, the Play Store check and the review request fail, and a counter that one pause and resume
 * raises. The checks run in that order on a single IntroActivity, the one the splash starts.
 */
package com.renvatra.virtualnumber;

import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;

import app.ui.intro.IntroBindingImpl;

import com.facebook.ads.AdView;
import com.renvatra.virtualnumber.activities.IntroActivity;
import com.renvatra.virtualnumber.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {

    @Test
    public void splashOpensTheLockedIntroMenu() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Brackets the splash delay from both sides: the splash must still be open after
        // pass(1400) and finish once another 200 have passed, so a splash that is much shorter or
        // longer fails one of the two checks.
        pass(1400);
        assertFalse(splash.isFinishing());
        pass(200);
        waitUntil("splash to finish", splash::isFinishing);
        IntroActivity intro = started(IntroActivity.class);
        IntroBindingImpl binding = (IntroBindingImpl) intro.binding;
        assertEquals("Unlock Premium", binding.statusText.getText().toString());
        assertEquals(View.VISIBLE, binding.lockHint.getVisibility());
        assertFalse(intro.premiumManager.isPremium());

        ViewGroup banners = intro.findViewById(R.id.fb_banner_container);
        // The banner container's first child must be an AdView even though, as the log checks
        // below show, its load fails.
        assertTrue(banners.getChildAt(0) instanceof AdView);
        pass(0);
        // These three failures are only looked for after pass(0), so the test does not expect them
        // to be logged during setup.
        assertTrue(logged("IntroActivity", "onError: Error while loading face-book ads"));
        assertTrue(logged("PlayCore", "Play Store app is either not installed or not the official version"));
        assertTrue(logged("IntroActivity", "rateUs: Failed to load review"));

        int count = intro.premiumManager.getCount();
        Instrumentation instrumentation = new Instrumentation();
        instrumentation.callActivityOnPause(intro);
        instrumentation.callActivityOnResume(intro);
        // A pause followed by a resume must raise getCount() by exactly one.
        assertEquals(count + 1, intro.premiumManager.getCount());
    }

    private static boolean logged(String tag, String text) {
        // Matches by substring against every message logged under the tag, so a longer message
        // that contains the text also counts.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }
}
