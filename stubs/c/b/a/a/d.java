// Stand-in: Play Billing's AcknowledgePurchaseResponseListener (shrunk name).
package c.b.a.a;

public interface d {
    void a(f billingResult);
}
