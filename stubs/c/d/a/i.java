// Stand-in for Glide's RequestManager: holds the Glide instance (k_2) and the context (l).
package c.d.a;

import android.content.Context;

public class i {
    public final b_2 k_2;
    public final Context l;

    public i(b_2 glide, Context context) {
        this.k_2 = glide;
        this.l = context;
    }
}
