// Stand-in: Play Billing's BillingClientStateListener (told how the connection to the store went).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
