// Stand-in: Google Mobile Ads wrapper that hands loader events to an AdListener (shrunk).
package c.e.b.a.e.a;

import c.e.b.a.a.c_2;

public class em {
    public final c_2 a;

    public em(c_2 listener) {
        this.a = listener;
    }
}
