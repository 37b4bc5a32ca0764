// Stand-in for Glide's Glide class: d(context) is Glide.with(context).
package c.d.a;

import android.content.Context;

public class b_2 {
    private static final b_2 GLIDE = new b_2();

    public static i d(Context context) {
        return new i(GLIDE, context);
    }
}
