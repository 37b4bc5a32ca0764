package app.billing;

import com.renvatra.virtualnumber.activities.ProductActivity;

/**
 * Reports a billing client that is not ready as a toast, wrapped so it can be posted.
 */
public final class BillingNotReadyRunnable implements Runnable {
    public final ProductActivity activity;

    public BillingNotReadyRunnable(ProductActivity productActivity) {
        activity = productActivity;
    }

    @Override
    public final void run() {
        activity.premiumManager.showToast("Billing client not ready");
    }
}
