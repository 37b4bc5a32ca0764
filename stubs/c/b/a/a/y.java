// Stand-in: Play Billing's buy-intent request with extra params (shrunk name): asks the store
// for the product's buy intent. The stand-in store needs only the product.
package c.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class y implements Callable<Bundle> {
    private final c_2 client;
    private final SkuDetails product;

    public y(c_2 client, int apiVersion, SkuDetails product, String type, e_2 params, Bundle extras) {
        this.client = client;
        this.product = product;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(product);
    }
}
