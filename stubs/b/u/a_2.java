// Stand-in: the shrunk helper class through which the app reaches Volley (new queue, charset and
// date parsing: I, L, N) and Google Mobile Ads initialization (z).
package b.u;

public class a_2 {
    // Volley.newRequestQueue with the given HTTP stack.
    public static c.b.c.o I(android.content.Context context,
            com.android.volley.toolbox.HttpStack stack) {
        return new c.b.c.o(com.android.volley.toolbox.Volley.newRequestQueue(context, stack));
    }

    // HttpHeaderParser.parseCharset: the Content-Type charset, ISO-8859-1 when none is given.
    public static String L(java.util.Map<String, String> headers) {
        return com.android.volley.toolbox.HttpHeaderParser.parseCharset(headers);
    }

    // HttpHeaderParser.parseDateAsEpoch: an RFC 1123 date in epoch ms, 0 when it does not parse.
    public static long N(String date) {
        return com.android.volley.toolbox.HttpHeaderParser.parseDateAsEpoch(date);
    }

    /**
     * MobileAds.initialize: there are no adapters to start, so the listener is told on the main
     * thread that initialization is complete, with an empty adapter status map.
     */
    public static void z(android.content.Context context, c.e.b.a.a.v.c_2 listener) {
        c.e.b.a.a.v.b_2 status = java.util.Collections::emptyMap;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.a(status));
    }
}
