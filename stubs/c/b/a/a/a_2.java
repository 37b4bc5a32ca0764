// Stand-in: Play Billing's AcknowledgePurchaseParams (shrunk name).
package c.b.a.a;

public class a_2 {
    // the purchase token
    public String a;
}
