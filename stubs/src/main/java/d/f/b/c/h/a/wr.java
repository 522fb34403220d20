// Stands in for the ads-internal ad loader builder: p1 = native ad listener, D1 = ad listener,
// D2 = native ad options, a() = build. The built loader fills every request with one test native ad,
// later on the main looper: the native ad listener gets the ad, then the ad listener is told f() (loaded).
package d.f.b.c.h.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.f.b.c.a.b0.b_2;

public class wr {
    public final String unitId;
    public n90 nativeListener;
    public wp adListener;
    public sx options;

    public wr(String unitId) {
        this.unitId = unitId;
    }

    public void p1(n90 listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void D1(wp listener) throws RemoteException {
        this.adListener = listener;
    }

    public void D2(sx options) throws RemoteException {
        this.options = options;
    }

    public AdLoaderDelegate a() throws RemoteException {
        final n90 nativeListener = this.nativeListener;
        final wp adListener = this.adListener;
        return new AdLoaderDelegate() {
            boolean loading;

            public void i0(AdRequestParcel request) {
                loading = true;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        loading = false;
                        b_2 ad = new b_2("Test native ad");
                        if (nativeListener != null) {
                            nativeListener.a.a(ad);
                        }
                        if (adListener != null) {
                            adListener.a.f();
                        }
                    }
                });
            }

            public boolean isLoading() {
                return loading;
            }
        };
    }
}
