/*
 * Full-screen callback for the HowToActivity interstitial, reached through the load callback. Once
 * the ad is showing, the activity's ad reference is cleared so the used ad is no longer held. When
 * the ad is dismissed, the app opens HomeActivity and finishes HowToActivity.
 */
package app.billing;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.renvatra.virtualnumber.activities.global.HomeActivity;

public class HomeAdCallback extends FullScreenContentCallback {

    public final HowToAdLoadCallback owner;

    public HomeAdCallback(HowToAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.activity.startActivity(new Intent(owner.activity, HomeActivity.class));
        owner.activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show only logs, so the user stays on HowToActivity.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        owner.activity.interstitialAd = null;
    }
}
