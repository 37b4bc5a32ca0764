/*
 * Receives the interstitial load result for HowToActivity. A failure logs the message and clears
 * the activity's ad field. A success stores the ad and attaches a HomeAdCallback, so dismissing
 * the ad moves on to HomeActivity.
 */
package app.billing;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.renvatra.virtualnumber.activities.HowToActivity;

public class HowToAdLoadCallback extends InterstitialAdLoadCallback {
    public final HowToActivity activity;

    public HowToAdLoadCallback(HowToActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("HowToActivity", loadAdError.getMessage());
        // Clearing the field stops the activity from holding an ad from an earlier load.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        Log.i("HowToActivity", "onAdLoaded");
        activity.interstitialAd.setFullScreenContentCallback(new HomeAdCallback(this));
    }
}
