/*
 * Keeps one manager per Activity and uses it to build an Audience Network interstitial ad and
 * start loading it. getInstance hands back the shared static instance only while the same Activity
 * object asks for it, so the manager holds the Activity of the latest caller. loadInterstitialAd
 * makes a new ad on each call and stores it in the interstitialAd field. It attaches a listener
 * that only logs the ad's lifecycle events, starts the load and returns the ad at once. No method
 * in this class displays the ad, so callers show it themselves once it has loaded.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdManager {
    public Activity activity;
    public com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Shared across callers and reassigned, not cached per Activity, so asking with a new Activity
     * drops the earlier manager.
     */
    public static InterstitialAdManager instance;


    public InterstitialAdManager(Activity activity){
        this.activity = activity;
    }

    public static InterstitialAdManager getInstance(Activity activity){
        // Compares by reference: the same Activity object reuses the instance, while any other
        // object gets a new one, even a recreated copy of the same screen.
        if (instance == null || instance.activity != activity){
            instance = new InterstitialAdManager(activity);
        }
        return instance;
    }

    public com.facebook.ads.InterstitialAd loadInterstitialAd(){
        // Each call overwrites the field, so an ad created by an earlier call can no longer be
        // reached through this manager.
        interstitialAd = new com.facebook.ads.InterstitialAd(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        InterstitialAdListener interstitialAdListener=new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("FbInterAds", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("FbInterAds", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FbInterAds", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("FbInterAds", "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("FbInterAds", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged callback
                Log.d("FbInterAds", "Interstitial ad impression logged!");
            }
        };

        // The load runs asynchronously, so the returned ad may not be loaded yet; onAdLoaded logs
        // when it is, and onError logs the failure message.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        return interstitialAd;
    }
}
