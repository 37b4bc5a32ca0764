// Stand-in: Play Billing's PurchasesUpdatedListener (shrunk name).
package c.b.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface g {
    // onPurchasesUpdated; purchases is null when the result is not OK
    void d(f billingResult, List<Purchase> purchases);
}
