// Stand-in: Google Mobile Ads native ad image (shrunk): b is its drawable.
package c.e.b.a.e.a;

import android.graphics.drawable.Drawable;

public class s40 {
    public Drawable b;
}
