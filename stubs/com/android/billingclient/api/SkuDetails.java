// Stand-in: Play Billing's SkuDetails (a product the store sells), read from its JSON.
package com.android.billingclient.api;

import org.json.JSONObject;

public class SkuDetails {
    // the original JSON text
    public final String a;
    public final JSONObject b;

    public SkuDetails(JSONObject json) {
        a = json.toString();
        b = json;
    }

    // the SKU
    public String a() {
        return b.optString("productId");
    }

    // the product type, e.g. "subs"
    public String b() {
        return b.optString("type");
    }

    // the package that sells the product; empty for this app's own products
    public String c() {
        return b.optString("packageName");
    }

    public String getSku() {
        return a();
    }
}
