// Stand-in: Play Billing's ProxyBillingActivity, started with the BUY_INTENT extra. There is no
// store purchase screen on this machine to hand the intent to: the purchase waits until a test
// lets it go through (c.b.a.a.c_2.testCompletePurchase()).
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
