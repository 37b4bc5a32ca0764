// Stand-in: the shrunk helper class through which the app reaches Google Mobile Ads
// initialization (z).
package b.u;

public class a_2 {
    /**
     * MobileAds.initialize: there are no adapters to start, so the listener is told on the main
     * thread that initialization is complete, with an empty adapter status map.
     */
    public static void z(android.content.Context context, c.e.b.a.a.v.c_2 listener) {
        c.e.b.a.a.v.b_2 status = java.util.Collections::emptyMap;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.a(status));
    }
}
