/*
 * Receives the interstitial load result for SMSActivity, storing the ad in its interstitialAd
 * field on success and setting the field to null on failure, without logging.
 */
package app.sms.async;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.renvatra.virtualnumber.activities.global.SMSActivity;

public class SmsAdLoadCallback extends InterstitialAdLoadCallback {

    public final SMSActivity activity;

    public SmsAdLoadCallback(SMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        // The callback clears the field once the ad shows and finishes SMSActivity when the ad is
        // dismissed.
        interstitialAd.setFullScreenContentCallback(new SmsInterstitialCallback(this));
    }
}
