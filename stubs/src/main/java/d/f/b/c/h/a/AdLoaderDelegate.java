// Stands in for the ads-internal ad loader interface (IAdLoader, never named by the code): i0 = loadAd,
// isLoading = whether a load is in flight.
package d.f.b.c.h.a;

import android.os.RemoteException;

public interface AdLoaderDelegate {
    void i0(AdRequestParcel request) throws RemoteException;

    boolean isLoading();
}
