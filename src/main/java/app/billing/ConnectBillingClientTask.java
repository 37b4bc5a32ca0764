/*
 * Runnable that builds a new c_2 from the ProductActivity and stores it in the activity's
 * billingClient field. It then calls d on that client with a ProductBillingListener bound to the
 * same activity.
 */
package app.billing;

import c.b.a.a.c_2;

import com.renvatra.virtualnumber.activities.ProductActivity;

public final class ConnectBillingClientTask implements Runnable {
    public final ProductActivity activity;

    public ConnectBillingClientTask(ProductActivity productActivity) {
        this.activity = productActivity;
    }

    @Override
    public final void run() {
        ProductActivity productActivity = this.activity;
        c_2 client = new c_2(null, true, productActivity, productActivity);
        productActivity.billingClient = client;
        client.d(new ProductBillingListener(productActivity));
    }
}
