/*
 * Handles the SKU details reply for ProductActivity. For each detail whose a() equals planSku, it
 * scans billingClient.b("subs").a for a Purchase whose first a() entry is planSku. A match posts
 * ShowSubscribedTask. Otherwise the detail is saved on the activity, the price is shown through
 * UpdateBuyButtonTask, and chooseButton gets a PurchaseClickListener. Replies whose field a is
 * nonzero, or whose list is empty, change nothing.
 */
package app.billing;

import c.b.a.a.f;
import c.b.a.a.i;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.renvatra.virtualnumber.activities.ProductActivity;

import java.util.Iterator;
import java.util.List;

public final class SkuDetailsListener implements i {
    public final ProductActivity activity;

    public SkuDetailsListener(ProductActivity productActivity) {
        this.activity = productActivity;
    }

    @Override
    public final void a(f billingResult, List list) {
        ProductActivity productActivity = this.activity;
        if (billingResult.a == 0 && !list.isEmpty()) {
            for (SkuDetails skuDetails : (List<SkuDetails>) list) {
                if (skuDetails.a().equals(productActivity.planSku)) {
                    // Purchases are fetched again for every detail that matches planSku, not once
                    // per reply.
                    Iterator<?> purchases = productActivity.billingClient.b("subs").a.iterator();
                    boolean subscribed = false;
                    while (true) {
                        if (!purchases.hasNext()) {
                            break;
                        } else if (((Purchase) purchases.next()).a().get(0).equals(productActivity.planSku)) {
                            productActivity.runOnUiThread(new ShowSubscribedTask(productActivity));
                            subscribed = true;
                            break;
                        }
                    }
                    if (!subscribed) {
                        // skuDetails is stored before UpdateBuyButtonTask is posted because that
                        // task reads the currency code from it when it runs.
                        productActivity.skuDetails = skuDetails;
                        String price = skuDetails.b.optString("price");
                        productActivity.runOnUiThread(new UpdateBuyButtonTask(productActivity, price));
                        productActivity.chooseButton.setOnClickListener(new PurchaseClickListener(productActivity, skuDetails));
                    }
                }
            }
        }
    }
}
