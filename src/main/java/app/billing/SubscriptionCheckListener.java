/*
 * Brings the stored premium flag in line with the subscription purchases after a SKU details query
 * for SplashActivity. For each returned detail whose SKU is the plan id, it reads the subs
 * purchases from the billing client. If a matching purchase exists, it sets premium. If none does,
 * it clears the stored flag.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.renvatra.virtualnumber.activities.SplashActivity;

import java.util.List;

public final class SubscriptionCheckListener implements SkuDetailsResponseListener {
    public final SplashActivity activity;

    public SubscriptionCheckListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // A failed query, a null list or an empty list leaves the session untouched.
        if (billingResult.getResponseCode() == 0 && list != null && !list.isEmpty()) {
            for (SkuDetails details : list) {
                if (details.getSku().equals("ma_sms_plans_01")) {
                    List<Purchase> purchases = activity.billingClient.b("subs").a;
                    // A null purchase list skips both setting and clearing the flag.
                    if (purchases != null) {
                        boolean subscribed = false;
                        for (Purchase purchase : purchases) {
                            // Only the first SKU of each purchase is compared, so a purchase whose
                            // plan appears later in its SKU list does not count.
                            if (purchase.getSkus().get(0).equals("ma_sms_plans_01")) {
                                subscribed = true;
                                // Checking first avoids rewriting the flag when it is already set.
                                if (!activity.session.isPremium()) {
                                    activity.session.setPremium();
                                }
                                break;
                            }
                        }
                        // no active subscription left: drop the stored premium flag
                        if (!subscribed && activity.session.isPremium()) {
                            // The flag is cleared by writing is_user_premium = false into the
                            // inter_ad preferences directly, not through a session method. apply
                            // saves it asynchronously.
                            activity.session.context.getSharedPreferences("inter_ad", 0).edit()
                                    .putBoolean("is_user_premium", false).apply();
                        }
                    }
                }
            }
        }
    }
}
