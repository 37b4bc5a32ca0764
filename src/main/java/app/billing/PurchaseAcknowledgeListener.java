/*
 * Billing callback for ProductActivity that acts only when field a of the f it receives is 0. It
 * then shows a toast through premiumManager, makes the progress bar visible and posts a
 * SubscriptionSuccessTask to the main thread after a 5000 ms delay. Any other value is ignored and
 * gives the user no feedback.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import c.b.a.a.f;

import com.renvatra.virtualnumber.activities.ProductActivity;

public final class PurchaseAcknowledgeListener implements c.b.a.a.d {
    public final ProductActivity activity;

    public PurchaseAcknowledgeListener(ProductActivity productActivity) {
        this.activity = productActivity;
    }

    public final void a(f billingResult) {
        if (billingResult.a == 0) {
            this.activity.premiumManager.showToast("Monthly purchase acknowledge");
            this.activity.progressBar.setVisibility(View.VISIBLE);
            // The Handler is bound to the main looper, so the delayed task can update views even
            // when a is called on another thread.
            new Handler(Looper.getMainLooper()).postDelayed(new SubscriptionSuccessTask(this.activity), 5000L);
        }
    }
}
