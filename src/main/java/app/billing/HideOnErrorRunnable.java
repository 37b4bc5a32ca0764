/*
 * Hides the ProductActivity progress bar through its billing listener. It is posted to the UI
 * thread when loading SKUs throws.
 */
package app.billing;

import android.view.View;

public final class HideOnErrorRunnable implements Runnable {
    public final ProductBillingListener owner;

    public HideOnErrorRunnable(ProductBillingListener productBillingListener) {
        owner = productBillingListener;
    }

    @Override
    public final void run() {
        owner.activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
