// Stand-in: Play Billing's SkuDetailsResponseListener under its shrunk name (the real-named
// interface is a subtype of this one).
package c.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface i {
    void a(f billingResult, List<SkuDetails> list);
}
