// Stand-in for AppCompat's AppCompatResources (androidx.appcompat.content.res.AppCompatResources).
package b.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    private a_2() {
    }

    /** getDrawable. */
    public static Drawable c(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
