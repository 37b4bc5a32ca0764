// Stand-in: Play Billing's BillingClientImpl (shrunk name). There is no store on this machine:
// setup finishes with BILLING_UNAVAILABLE (3) and nothing is bought. Only a test's own call to the
// static test* methods below makes the store available, adds the product and purchases of it,
// removes them, or lets a launched purchase go through.
package c.b.a.a;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;

public class c_2 extends b_2 {
    private static volatile boolean storeAvailable;
    private static final Map<String, SkuDetails> products = new ConcurrentHashMap<>();
    private static final List<Purchase> purchases = new CopyOnWriteArrayList<>();
    // the client whose launched purchase of pendingSku waits for testCompletePurchase()
    private static c_2 buyer;
    private static String pendingSku;

    // library version sent with a buy request
    public final String b;
    // the main-thread handler every answer arrives on
    public final Handler c_4 = new Handler(Looper.getMainLooper());
    public final Context e;
    // what the connected store supports: subscriptions (h), extra buy params (j), acknowledge (k);
    // offer tokens (m), selling-package names (n_2) and several products at once (o) it does not
    public boolean h;
    public boolean j;
    public boolean k;
    public boolean m;
    public boolean n_2;
    public boolean o;
    // pending purchases enabled
    public final boolean p;
    private final g listener;
    private volatile boolean ready;

    public c_2(String version, boolean enablePendingPurchases, Context context, g listener) {
        b = version;
        p = enablePendingPurchases;
        e = context;
        this.listener = listener;
    }

    // startConnection
    public void d(BillingClientStateListener stateListener) {
        ready = storeAvailable;
        h = ready;
        j = ready;
        k = ready;
        f result = ready ? n.k : n.c;
        c_4.post(() -> stateListener.onBillingSetupFinished(result));
    }

    @Override
    public boolean a() {
        return ready;
    }

    @Override
    public Purchase.a b(String type) {
        Purchase.a result = new Purchase.a();
        if (ready) {
            result.a = new ArrayList<>();
            for (Purchase purchase : purchases) {
                if (type.equals(products.get(purchase.a().get(0)).b())) {
                    result.a.add(purchase);
                }
            }
        }
        return result;
    }

    @Override
    public void c(h params, i skuListener) {
        List<SkuDetails> found = new ArrayList<>();
        if (ready) {
            for (String sku : params.b) {
                SkuDetails product = products.get(sku);
                if (product != null && product.b().equals(params.a)) {
                    found.add(product);
                }
            }
        }
        f result = ready ? n.k : n.l;
        c_4.post(() -> skuListener.a(result, found));
    }

    // The stand-in store answers at once, so the work runs here and no time-out can come.
    public <T> Future<T> h(Callable<T> work, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<T> task = new FutureTask<>(work);
        task.run();
        return task;
    }

    public Handler e() {
        return c_4;
    }

    // tells the app's purchases listener of a failed purchase launch
    public void f(f result) {
        c_4.post(() -> listener.d(result, null));
    }

    // the result when a request cannot be scheduled
    public f g() {
        return n.l;
    }

    // the store's answer to a buy request for t and y: OK and the intent of its purchase screen
    Bundle buyIntent(SkuDetails product) {
        synchronized (c_2.class) {
            buyer = this;
            pendingSku = product.a();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(e, 0,
                new Intent().putExtra("sku", product.a()), PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    static void acknowledge(String token) {
        purchases.replaceAll(purchase -> token.equals(purchase.c.optString("purchaseToken"))
                ? purchase(purchase.a().get(0), true) : purchase);
    }

    private static Purchase purchase(String sku, boolean acknowledged) {
        return new Purchase(new JSONObject(Map.of("productId", sku, "purchaseToken", "token-" + sku,
                "purchaseState", 1, "acknowledged", acknowledged)));
    }

    /** Test only: makes the store reachable (or not) for clients that connect from now on. */
    public static void testStoreAvailable(boolean available) {
        storeAvailable = available;
    }

    /** Test only: the store sells this product, e.g. ("ma_sms_plans_01", "subs", "4.99", "USD"). */
    public static void testAddProduct(String sku, String type, String price, String currency) {
        products.put(sku, new SkuDetails(new JSONObject(Map.of("productId", sku, "type", type,
                "price", price, "price_currency_code", currency))));
    }

    /** Test only: the user owns an acknowledged purchase of this product (added before). */
    public static void testAddPurchase(String sku) {
        if (!products.containsKey(sku)) {
            throw new IllegalArgumentException("No such product: " + sku);
        }
        purchases.add(purchase(sku, true));
    }

    /** Test only: the user owns nothing. */
    public static void testRemovePurchases() {
        purchases.clear();
    }

    /**
     * Test only: the last launched purchase goes through. The store records it unacknowledged and
     * the launching client's purchases listener hears OK with it on the main thread.
     */
    public static void testCompletePurchase() {
        c_2 client;
        Purchase bought;
        synchronized (c_2.class) {
            if (buyer == null) {
                throw new IllegalStateException("No purchase was launched");
            }
            client = buyer;
            bought = purchase(pendingSku, false);
            buyer = null;
            pendingSku = null;
        }
        purchases.add(bought);
        client.c_4.post(() -> client.listener.d(n.k, List.of(bought)));
    }
}
