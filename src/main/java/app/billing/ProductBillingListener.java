/*
 * Handles billing client connection results for ProductActivity. After an OK setup it loads all
 * SKUs. If that load throws, or setup fails, it hands a runnable that hides the progress bar to
 * the UI thread. Disconnects are only logged.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.renvatra.virtualnumber.activities.ProductActivity;

public class ProductBillingListener implements BillingClientStateListener {
    public final ProductActivity activity;

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Activity activity;
        Runnable runnable;
        // Response code 0 is the billing library's OK code, and every other code takes the failure
        // branch.
        if (billingResult.getResponseCode() == 0) {
            try {
                ProductActivity.loadAllSku(this.activity);
                // Returning here means nothing is posted when loading succeeds.
                return;
            } catch (Exception e) {
                activity = this.activity;
                runnable = new HideOnErrorRunnable(this);
            }
        } else {
            activity = this.activity;
            runnable = new HideOnFailureRunnable(this);
        }
        // Views may only be touched on the main thread, and this callback is not assumed to arrive
        // there.
        activity.runOnUiThread(runnable);
    }

    public ProductBillingListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("ProductActivity", "onBillingServiceDisconnected: step 6 : Disconnect from the client");
    }
}
