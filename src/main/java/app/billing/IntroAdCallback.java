/*
 * Full-screen callback for the ScrapSmsWebView interstitial, reached through its load callback.
 * Showing the ad clears the screen's ad field, dismissing it finishes the screen, and a failure to
 * show is ignored.
 */
package app.billing;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class IntroAdCallback extends FullScreenContentCallback {

    public final ScrapAdLoadCallback owner;

    public IntroAdCallback(ScrapAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.webView.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        owner.webView.interstitialAd = null;
    }
}
