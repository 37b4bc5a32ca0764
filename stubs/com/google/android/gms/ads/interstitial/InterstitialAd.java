// Stand-in: Google Mobile Ads InterstitialAd, a shrunk c.e.b.a.a.x.a_2. Every load fails with no
// fill, so none is made.
package com.google.android.gms.ads.interstitial;

import c.e.b.a.a.x.a_2;

public abstract class InterstitialAd extends a_2 {
}
