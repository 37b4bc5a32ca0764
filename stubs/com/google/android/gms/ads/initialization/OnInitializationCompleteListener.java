// Stand-in: Google Mobile Ads OnInitializationCompleteListener; the shrunk c.e.b.a.a.v.c_2 call a
// hands on to onInitializationComplete.
package com.google.android.gms.ads.initialization;

import c.e.b.a.a.v.b_2;
import c.e.b.a.a.v.c_2;

public interface OnInitializationCompleteListener extends c_2 {
    void onInitializationComplete(InitializationStatus status);

    @Override
    default void a(b_2 status) {
        onInitializationComplete(status);
    }
}
