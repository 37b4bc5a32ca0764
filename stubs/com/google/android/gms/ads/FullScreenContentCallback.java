// Stand-in: Google Mobile Ads FullScreenContentCallback; the shrunk c.e.b.a.a.k calls a, b, c hand
// on to the named methods.
package com.google.android.gms.ads;

import c.e.b.a.a.a_2;
import c.e.b.a.a.k;

public abstract class FullScreenContentCallback extends k {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void a() {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void b(a_2 error) {
        onAdFailedToShowFullScreenContent(error);
    }

    @Override
    public void c() {
        onAdShowedFullScreenContent();
    }
}
