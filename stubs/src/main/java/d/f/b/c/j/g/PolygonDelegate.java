// Stands in for the Maps polygon delegate (IPolygonDelegate, never named by the code): a polygon on the
// in-memory map with its options and a copy of its points; f() removes it from the map.
package d.f.b.c.j.g;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolygonDelegate {
    public final d.f.b.c.j.b_2 map;
    public final h options;
    public final List<LatLng> points;

    public PolygonDelegate(d.f.b.c.j.b_2 map, h options) {
        this.map = map;
        this.options = options;
        this.points = new ArrayList<>(options.k);
    }

    public void f() throws RemoteException {
        map.polygons.remove(this);
    }
}
