// Stand-in: Play Billing's BillingFlowParams (shrunk name): what a purchase launch asks for.
package c.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class e_2 {
    // whether the first product names its selling package
    public boolean a;
    // obfuscated account id
    public String b;
    // purchase token of the SKU being replaced
    public String c;
    // obfuscated profile id
    public String d;
    // proration mode
    public int e;
    public ArrayList<SkuDetails> f;
    // "vr" purchase flow
    public boolean g;
}
