package app.billing;

import androidx.appcompat.app.AlertController;

import b.b.c.g.a_2;

import com.renvatra.virtualnumber.activities.ProductActivity;

public final class SubscriptionSuccessTask implements Runnable {
    public final ProductActivity activity;

    public SubscriptionSuccessTask(ProductActivity productActivity) {
        this.activity = productActivity;
    }

    @Override
    public final void run() {
        ProductActivity productActivity = this.activity;
        productActivity.progressBar.setVisibility(4);
        productActivity.premiumManager.setPremium();
        a_2 builder = new a_2(productActivity);
        AlertController.b_2 params = builder.a;
        params.d = "Congrats!";
        params.f = "You have successfully subscribed for a monthly subscription, please close and restart the app";
        params.i = false;
        RestartSplashClickListener restartListener = new RestartSplashClickListener(productActivity);
        params.g = "Restart";
        params.h = restartListener;
        builder.a().show();
    }
}
