// Stand-in: Google Mobile Ads NativeAd and its loaded listener, whose shrunk call a hands on to
// onNativeAdLoaded. No ad ever fills, so none is made.
package com.google.android.gms.ads.nativead;

import c.e.b.a.a.z.b_2;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public interface OnNativeAdLoadedListener extends b_2.c_2 {
        void onNativeAdLoaded(NativeAd ad);

        @Override
        default void a(b_2 ad) {
            onNativeAdLoaded(ad);
        }
    }
}
