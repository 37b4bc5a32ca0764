/*
 * UI-thread task that labels the ProductActivity's chooseButton "Subscribed" and hides its
 * progress bar. SkuDetailsListener posts it through runOnUiThread when it finds a matching
 * purchase.
 */
package app.billing;

import android.view.View;

import com.renvatra.virtualnumber.activities.ProductActivity;

public final class ShowSubscribedTask implements Runnable {
    public final ProductActivity activity;

    public ShowSubscribedTask(ProductActivity productActivity) {
        this.activity = productActivity;
    }

    @Override
    public final void run() {
        this.activity.chooseButton.setText("Subscribed");
        this.activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
