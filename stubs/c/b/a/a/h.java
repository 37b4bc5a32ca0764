// Stand-in: Play Billing's SkuDetailsParams (shrunk name).
package c.b.a.a;

import java.util.List;

public class h {
    // the product type, e.g. "subs"
    public String a;
    public List<String> b;
}
