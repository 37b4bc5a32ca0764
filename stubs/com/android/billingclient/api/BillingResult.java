// Stand-in: Play Billing's BillingResult (its short name c.b.a.a.f is a subtype of this class).
package com.android.billingclient.api;

public class BillingResult {
    // the response code, e.g. 0 OK, 3 BILLING_UNAVAILABLE
    public int a;

    public int getResponseCode() {
        return a;
    }
}
