// Stand-in: Play Billing's Purchase, read from its JSON; Purchase.a stands in for PurchasesResult.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(JSONObject json) {
        c = json;
    }

    // the purchased SKUs
    public ArrayList<String> a() {
        ArrayList<String> skus = new ArrayList<>();
        skus.add(c.optString("productId"));
        return skus;
    }

    public ArrayList<String> getSkus() {
        return a();
    }

    // the answer to a purchases query
    public static class a {
        // the purchases; null when the client is not connected
        public List<Purchase> a;
    }
}
