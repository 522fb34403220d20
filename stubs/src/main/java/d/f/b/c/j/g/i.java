// Stands in for the Maps RuntimeRemoteException (unchecked).
package d.f.b.c.j.g;

import android.os.RemoteException;

public class i extends RuntimeException {
    public i(RemoteException cause) {
        super(cause);
    }
}
