// Stand-in: Google Mobile Ads wrapper that hands loader events to an AdListener (shrunk).
package c.e.b.a.e.a;

import com.google.android.gms.ads.AdListener;

public class em {
    public final AdListener a;

    public em(AdListener listener) {
        this.a = listener;
    }
}
