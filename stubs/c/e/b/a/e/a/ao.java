// Stand-in: Google Mobile Ads ad-loader builder interface (shrunk): U2 adds the native ad
// listener, i1 sets the ad listener, b builds the loader.
package c.e.b.a.e.a;

import android.os.RemoteException;

public interface ao {
    void U2(u40 listener) throws RemoteException;

    void i1(em listener) throws RemoteException;

    hq b() throws RemoteException;
}
