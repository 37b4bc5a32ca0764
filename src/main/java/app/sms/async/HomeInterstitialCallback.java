package app.sms.async;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the activity's interstitial reference once the ad shows and finishes the activity once it
 * is dismissed. A failure to show is ignored.
 */
public class HomeInterstitialCallback extends FullScreenContentCallback {
    public final HomeAdLoadCallback owner;

    public HomeInterstitialCallback(HomeAdLoadCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.owner.activity.interstitialAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.activity.finish();
    }
}
