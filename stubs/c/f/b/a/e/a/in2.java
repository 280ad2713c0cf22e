// Stand-in for the ad SDK's native-ad loader builder (obfuscated name c.f.b.a.e.a.in2), which here is also the built loader.
// No network: every load P1(..) answers "no fill" (the SDK's code 3) to the AdListener, so no native ad is delivered.
package c.f.b.a.e.a;

import android.os.RemoteException;

public class in2 {
    public w4 nativeListener;
    public tl2 adListener;

    public void n4(w4 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void I3(tl2 listener) throws RemoteException {
        adListener = listener;
    }

    public in2 a2() throws RemoteException {
        return this;
    }

    public void P1(xo2 request) throws RemoteException {
        if (adListener != null) {
            adListener.a.onAdFailedToLoad(3);
        }
    }
}
