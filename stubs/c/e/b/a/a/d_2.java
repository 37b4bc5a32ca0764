// Stand-in: Google Mobile Ads AdLoader under its shrunk name: the context, the loader that takes
// the request (c_4) and the request mapper (a).
package c.e.b.a.a;

import android.content.Context;

import c.e.b.a.e.a.hq;
import c.e.b.a.e.a.lm;

public class d_2 {
    public final lm a;
    public final Context b;
    public final hq c_4;

    public d_2(Context context, hq loader, lm mapper) {
        this.b = context;
        this.c_4 = loader;
        this.a = mapper;
    }
}
