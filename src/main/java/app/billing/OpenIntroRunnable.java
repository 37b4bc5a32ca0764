/*
 * Leaves the splash screen for IntroActivity and finishes the splash screen so back navigation
 * does not return to it. It is wrapped as a Runnable so it can be run later.
 */
package app.billing;

import android.content.Intent;

import com.renvatra.virtualnumber.activities.IntroActivity;
import com.renvatra.virtualnumber.activities.SplashActivity;

public final class OpenIntroRunnable implements Runnable {
    public final SplashActivity activity;

    public OpenIntroRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, IntroActivity.class));
        activity.finish();
    }
}
