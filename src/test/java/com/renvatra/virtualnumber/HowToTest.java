/*
 * Checks HowToActivity's banner and its way back. On a 400dp-wide screen the banner's first child
 * reports a size of 400 by 63, and back, by button or by system back, starts HomeActivity and
 * finishes. Once a subscription purchase is set up and SplashActivity reports premium, the
 * banner's parent is GONE.
 */
package com.renvatra.virtualnumber;

import android.view.View;
import android.widget.FrameLayout;

import c.b.a.a.c_2;
import c.e.b.a.a.h;

import com.renvatra.virtualnumber.activities.HowToActivity;
import com.renvatra.virtualnumber.activities.SplashActivity;
import com.renvatra.virtualnumber.activities.global.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HowToTest extends AppTest {

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void bannerUnlessPremiumAndBackToHome() {
        HowToActivity howTo = Robolectric.buildActivity(HowToActivity.class).setup().get();
        // Running the main looper's queued work first puts the banner view in place before it is
        // read.
        pass(0);
        FrameLayout banner = howTo.findViewById(R.id.howTo_banner_ad_fl);
        h adView = (h) banner.getChildAt(0);
        assertEquals(400, adView.getAdSize().a);
        assertEquals(63, adView.getAdSize().b);
        howTo.findViewById(R.id.back).performClick();
        assertHome(howTo);

        // The store state set here, before SplashActivity starts, lasts until AppTest's
        // resetStatics undoes it after the test.
        c_2.testStoreAvailable(true);
        c_2.testAddProduct("ma_sms_plans_01", "subs", "5.00", "USD");
        c_2.testAddPurchase("ma_sms_plans_01");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil("premium", splash.session::isPremium);
        howTo = Robolectric.buildActivity(HowToActivity.class).setup().get();
        assertEquals(View.GONE, howTo.findViewById(R.id.banner_parent_ll).getVisibility());
        howTo.onBackPressed();
        assertHome(howTo);
    }

    /**
     * Reads and consumes the next started activity, so each call checks exactly one start.
     */
    private static void assertHome(HowToActivity howTo) {
        assertEquals(HomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        assertTrue(howTo.isFinishing());
    }
}
