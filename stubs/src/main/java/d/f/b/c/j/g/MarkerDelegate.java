// Stands in for the Maps marker delegate (IMarkerDelegate, never named by the code): x3 = set the tag
// from an object wrapper.
package d.f.b.c.j.g;

import android.os.RemoteException;

public class MarkerDelegate {
    public final d_2 marker;

    public MarkerDelegate(d_2 marker) {
        this.marker = marker;
    }

    public void x3(d.f.b.c.f.b_2 tag) throws RemoteException {
        marker.tag = ((d.f.b.c.f.d_2<?>) tag).value;
    }
}
