package com.renvatra.virtualnumber;

import app.ui.intro.IntroBindingImpl;

import com.renvatra.virtualnumber.activities.IntroActivity;
import com.renvatra.virtualnumber.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {

    @Test
    public void splashOpensTheLockedIntroMenu() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        pass(1600);
        waitUntil("splash to finish", splash::isFinishing);
        IntroActivity intro = started(IntroActivity.class);
        assertEquals("Unlock Premium", ((IntroBindingImpl) intro.binding).statusText.getText().toString());
    }
}
