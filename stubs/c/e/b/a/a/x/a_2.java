// Stand-in: Google Mobile Ads InterstitialAd under its shrunk name: a load, b sets the
// full-screen callback, d shows. Every load fails with no fill, so no instance is ever made.
package c.e.b.a.a.x;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.a.a.e_2;
import c.e.b.a.a.k;
import c.e.b.a.a.l;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new l(3, "No fill.")));
    }

    public abstract void b(k callback);

    public abstract void d(Activity activity);

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        b(callback);
    }
}
