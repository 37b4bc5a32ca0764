// Stand-in: Google Mobile Ads AdListener; the shrunk c.e.b.a.a.c_2 call c hands on to
// onAdFailedToLoad.
package com.google.android.gms.ads;

import c.e.b.a.a.c_2;
import c.e.b.a.a.l;

public abstract class AdListener extends c_2 {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public void c(l error) {
        onAdFailedToLoad(error);
    }
}
