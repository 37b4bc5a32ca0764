// Stand-in: Play Billing's BillingClient (shrunk name); c_2 is the client.
package c.b.a.a;

import com.android.billingclient.api.Purchase;

public abstract class b_2 {
    // isReady
    public abstract boolean a();

    // queryPurchases
    public abstract Purchase.a b(String type);

    // querySkuDetailsAsync
    public abstract void c(h params, i listener);
}
