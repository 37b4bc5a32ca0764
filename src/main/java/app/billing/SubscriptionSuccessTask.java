/*
 * Runs after an acknowledged purchase: it hides the progress bar, calls premiumManager.setPremium,
 * then shows a "Congrats!" dialog. The dialog's only button, Restart, is handled by
 * RestartSplashClickListener.
 */
package app.billing;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.renvatra.virtualnumber.activities.ProductActivity;

public final class SubscriptionSuccessTask implements Runnable {
    public final ProductActivity activity;

    public SubscriptionSuccessTask(ProductActivity productActivity) {
        this.activity = productActivity;
    }

    @Override
    public final void run() {
        ProductActivity productActivity = this.activity;
        productActivity.progressBar.setVisibility(View.INVISIBLE);
        // setPremium runs before the dialog appears, so premium status is set even if the user
        // never presses Restart.
        productActivity.premiumManager.setPremium();
        AlertDialog.Builder builder = new AlertDialog.Builder(productActivity);
        AlertController.AlertParams params = builder.P;
        params.mTitle = "Congrats!";
        params.mMessage = "You have successfully subscribed for a monthly subscription, please close and restart the app";
        // Because the dialog is not cancelable, the back key and outside taps leave it open, and
        // the user has to press Restart.
        params.mCancelable = false;
        RestartSplashClickListener restartListener = new RestartSplashClickListener(productActivity);
        params.mPositiveButtonText = "Restart";
        params.mPositiveButtonListener = restartListener;
        builder.create().show();
    }
}
