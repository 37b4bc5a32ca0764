// Stand-in: Google Mobile Ads LoadAdError; the shrunk c.e.b.a.a.l is the one made.
package com.google.android.gms.ads;

public abstract class LoadAdError {
    public abstract String getMessage();
}
