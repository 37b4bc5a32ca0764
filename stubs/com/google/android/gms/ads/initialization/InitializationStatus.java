// Stand-in: Google Mobile Ads InitializationStatus; the shrunk c.e.b.a.a.v.b_2 is the one made.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
