// Stand-in for the Google Mobile Ads SDK's ad loader builder (minified name b.c.b.b.e.a.lg2): it
// keeps the ad unit id and the two listeners for the loader that u0() gives.
package b.c.b.b.e.a;

import android.os.RemoteException;

public class lg2 {

    public final String adUnitId;
    public w4 nativeListener;
    public ff2 adListener;

    lg2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(w4 nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    public void b(ff2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public lg2 u0() throws RemoteException {
        return this;
    }
}
