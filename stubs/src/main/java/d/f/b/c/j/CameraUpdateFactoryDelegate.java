// Stands in for the Maps camera update factory delegate (never named by the code): I3 = zoom in by one,
// G2 = zoom out by one, each a zoom change (Float) in an object wrapper.
package d.f.b.c.j;

import android.os.RemoteException;

public class CameraUpdateFactoryDelegate {
    public static final CameraUpdateFactoryDelegate INSTANCE = new CameraUpdateFactoryDelegate();

    public d.f.b.c.f.b_2 I3() throws RemoteException {
        return new d.f.b.c.f.d_2<>(1.0f);
    }

    public d.f.b.c.f.b_2 G2() throws RemoteException {
        return new d.f.b.c.f.d_2<>(-1.0f);
    }
}
