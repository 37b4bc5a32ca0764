// Stand-in: Google Mobile Ads InterstitialAdLoadCallback; the shrunk c.e.b.a.a.x.b_2 calls a and b
// hand on to onAdFailedToLoad and onAdLoaded.
package com.google.android.gms.ads.interstitial;

import c.e.b.a.a.l;
import c.e.b.a.a.x.b_2;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback extends b_2 {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(InterstitialAd ad) {
    }

    @Override
    public void a(l error) {
        onAdFailedToLoad(error);
    }

    @Override
    public void b(Object ad) {
        onAdLoaded((InterstitialAd) ad);
    }
}
