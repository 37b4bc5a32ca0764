/*
 * Runnable that asks the SplashActivity's billingClient for the details of every SKU in skuList as
 * "subs" items, with a SubscriptionCheckListener receiving the reply. The request is sent only
 * when billingClient.a() returns true. Otherwise, or if any step throws, the task logs under the
 * SplashActivity tag and returns without retrying.
 */
package app.billing;

import android.util.Log;

import c.b.a.a.h;

import com.renvatra.virtualnumber.activities.SplashActivity;

import java.util.ArrayList;
import java.util.List;

public final class LoadSkuTask implements Runnable {
    public final SplashActivity activity;

    public LoadSkuTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        try {
            if (splashActivity.billingClient.a()) {
                List<String> list = splashActivity.skuList;
                // The SKUs are copied into a new ArrayList, so the request holds its own list
                // rather than the activity's.
                ArrayList<String> skus = new ArrayList<>(list);
                h skuDetailsParams = new h();
                skuDetailsParams.a = "subs";
                skuDetailsParams.b = skus;
                splashActivity.billingClient.c(skuDetailsParams, new SubscriptionCheckListener(splashActivity));
                return;
            }
            Log.d("SplashActivity", "loadAllSku: client is not ready");
        } catch (Exception e) {
            Log.d("SplashActivity", new StringBuilder("loadAllSku: ").append(e.getMessage()).toString());
        }
    }
}
