// Stand-in: Play Billing's buy-intent request without extra params (shrunk name): asks the
// store for the product's buy intent.
package c.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class t implements Callable<Bundle> {
    private final c_2 client;
    private final SkuDetails product;

    public t(c_2 client, SkuDetails product, String type) {
        this.client = client;
        this.product = product;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(product);
    }
}
