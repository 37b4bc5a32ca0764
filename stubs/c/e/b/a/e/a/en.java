// Stand-in: Google Mobile Ads call that creates an ad-loader builder (shrunk); d makes it.
package c.e.b.a.e.a;

import android.content.Context;

public class en {
    public en(hn client, Context context, String adUnitId, r10 adapterCreator) {
    }

    public ao d(Context context, boolean remote) {
        return new iq();
    }
}
