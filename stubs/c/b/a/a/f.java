// Stand-in: Play Billing's BillingResult under its shrunk name: a subtype of the real-named
// class, which holds the response code.
package c.b.a.a;

import com.android.billingclient.api.BillingResult;

public class f extends BillingResult {
}
