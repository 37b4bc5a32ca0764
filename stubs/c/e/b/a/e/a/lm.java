// Stand-in: Google Mobile Ads mapper from an ad request to what the loader takes (shrunk).
package c.e.b.a.e.a;

import android.content.Context;

public class lm {
    public static final lm a = new lm();

    public up a(Context context, up request) {
        return request;
    }
}
