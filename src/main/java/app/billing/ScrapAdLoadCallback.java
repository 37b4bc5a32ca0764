/*
 * Receives the interstitial load result for the ScrapSmsWebView screen. A failure logs the message
 * and clears the screen's ad field. A success stores the ad and attaches an IntroAdCallback, which
 * clears the field when the ad shows and finishes the screen when it is dismissed.
 */
package app.billing;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.renvatra.virtualnumber.activities.ScrapSmsWebView;

public class ScrapAdLoadCallback extends InterstitialAdLoadCallback {
    public final ScrapSmsWebView webView;

    public ScrapAdLoadCallback(ScrapSmsWebView scrapSmsWebView) {
        this.webView = scrapSmsWebView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("ScrapNumberWebView", loadAdError.getMessage());
        webView.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        webView.interstitialAd = ad;
        Log.i("ScrapNumberWebView", "onAdLoaded");
        webView.interstitialAd.setFullScreenContentCallback(new IntroAdCallback(this));
    }
}
