/*
 * Runnable that builds a new c_2 from the SplashActivity and stores it in the activity's
 * billingClient field. It then calls d on that client with a SplashBillingListener bound to the
 * same activity.
 */
package app.billing;

import c.b.a.a.c_2;

import com.renvatra.virtualnumber.activities.SplashActivity;

public final class ConnectSplashBillingTask implements Runnable {
    public final SplashActivity activity;

    public ConnectSplashBillingTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        c_2 client = new c_2(null, true, splashActivity, splashActivity);
        splashActivity.billingClient = client;
        client.d(new SplashBillingListener(splashActivity));
    }
}
