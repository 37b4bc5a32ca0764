/*
 * Handles billing client connection results for SplashActivity. After an OK setup it starts a new
 * thread running LoadSkuTask, so the SKU work stays off the callback's thread. A failed setup does
 * nothing, and a disconnect is only logged.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.renvatra.virtualnumber.activities.SplashActivity;

public class SplashBillingListener implements BillingClientStateListener {
    public final SplashActivity activity;

    public SplashBillingListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Code 0 is the OK response, and any other code is silently ignored.
        if (billingResult.getResponseCode() == 0) {
            new Thread(new LoadSkuTask(this.activity)).start();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("SplashActivity", "onBillingServiceDisconnected: step 6 : Disconnect from the client");
    }
}
