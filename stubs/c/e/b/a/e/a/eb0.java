// Stand-in: Google Mobile Ads holder of the main-thread handler (shrunk).
package c.e.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class eb0 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
