// Stand-in: Play Core's review service (shrunk name). The store app is not installed on this
// machine, so there is no connection to its review service: a stays null.
package c.e.b.c.a.a;

import android.content.Context;

import c.e.b.c.a.a.c.r;

public class l {
    public static final c.e.b.c.a.a.c.h c_4 = new c.e.b.c.a.a.c.h("ReviewService");
    // the connection to the store's review service
    public final r a;
    // the package asking for a review
    public final String b;

    public l(Context context) {
        a = null;
        b = context.getPackageName();
    }
}
