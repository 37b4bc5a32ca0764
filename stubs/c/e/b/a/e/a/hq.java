// Stand-in: Google Mobile Ads ad loader (shrunk) built from an iq builder. V loads: no ad fills,
// so it reports "No fill." (code 3) to the builder's ad listener on the main thread.
package c.e.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class hq {
    public final iq a;

    public hq(iq builder) {
        this.a = builder;
    }

    public void V(up request) throws RemoteException {
        em listener = a.a;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
        }
    }
}
