/*
 * Hides the ProductActivity progress bar through its billing listener. It is posted to the UI
 * thread when billing setup returns a non-OK code.
 */
package app.billing;

import android.view.View;

public final class HideOnFailureRunnable implements Runnable {
    public final ProductBillingListener owner;

    public HideOnFailureRunnable(ProductBillingListener productBillingListener) {
        owner = productBillingListener;
    }

    @Override
    public final void run() {
        owner.activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
