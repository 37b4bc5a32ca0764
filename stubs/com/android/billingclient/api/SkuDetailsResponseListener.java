// Stand-in: Play Billing's SkuDetailsResponseListener, a subtype of its short name c.b.a.a.i:
// the short method a(...) hands on to onSkuDetailsResponse(...).
package com.android.billingclient.api;

import c.b.a.a.f;
import c.b.a.a.i;

import java.util.List;

public interface SkuDetailsResponseListener extends i {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list);

    @Override
    default void a(f billingResult, List<SkuDetails> list) {
        onSkuDetailsResponse(billingResult, list);
    }
}
