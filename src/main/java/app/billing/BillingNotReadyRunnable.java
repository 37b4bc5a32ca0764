package app.billing;

import com.renvatra.virtualnumber.activities.ProductActivity;

/**
 * Reports a billing client that is not ready through billingCallback.onError, wrapped so it can be
 * posted.
 */
public final class BillingNotReadyRunnable implements Runnable {
    public final ProductActivity activity;

    public BillingNotReadyRunnable(ProductActivity productActivity) {
        activity = productActivity;
    }

    @Override
    public final void run() {
        activity.billingCallback.onError("Billing client not ready");
    }
}
