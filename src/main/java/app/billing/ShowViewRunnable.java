/*
 * Makes the ProductActivity progress bar visible. It is the counterpart of the two hide runnables
 * and is wrapped as a Runnable so it can be run on the UI thread.
 */
package app.billing;

import android.view.View;

import com.renvatra.virtualnumber.activities.ProductActivity;

public final class ShowViewRunnable implements Runnable {
    public final ProductActivity activity;

    public ShowViewRunnable(ProductActivity productActivity) {
        activity = productActivity;
    }

    @Override
    public final void run() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
