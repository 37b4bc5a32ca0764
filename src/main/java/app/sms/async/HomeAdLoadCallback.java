/*
 * Receives the interstitial load result for HomeActivity and keeps its interstitialAd field in
 * step: null after a failure, the loaded ad after success.
 */
package app.sms.async;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.renvatra.virtualnumber.activities.global.HomeActivity;

public class HomeAdLoadCallback extends InterstitialAdLoadCallback {

    public final HomeActivity activity;

    public HomeAdLoadCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        Log.i("HomeActivity", loadError.getMessage());

        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        HomeActivity homeActivity = this.activity;
        homeActivity.interstitialAd = loadedAd;
        Log.i("HomeActivity", "onAdLoaded");

        // The wrapping callback clears the field once the ad shows and finishes the activity when
        // the ad is dismissed.
        this.activity.interstitialAd.setFullScreenContentCallback(new HomeInterstitialCallback(this));
    }



}
