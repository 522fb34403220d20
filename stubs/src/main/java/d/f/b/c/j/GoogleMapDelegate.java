// Stands in for the Maps map delegate (IGoogleMapDelegate, never named by the code): e1 = add polygon,
// U1 = set the marker listener, g3 = apply a zoom-by (Float) or a CameraUpdate wrapped in an object wrapper.
package d.f.b.c.j;

import android.os.RemoteException;

import d.f.b.c.j.g.PolygonDelegate;

public class GoogleMapDelegate {
    public final b_2 map;

    public GoogleMapDelegate(b_2 map) {
        this.map = map;
    }

    public PolygonDelegate e1(d.f.b.c.j.g.h options) throws RemoteException {
        PolygonDelegate polygon = new PolygonDelegate(map, options);
        map.polygons.add(polygon);
        return polygon;
    }

    public void U1(h listener) throws RemoteException {
        map.markerListener = listener.a;
    }

    public void g3(d.f.b.c.f.b_2 update) throws RemoteException {
        Object value = ((d.f.b.c.f.d_2<?>) update).value;
        if (value instanceof Float) {
            map.zoom += (Float) value;
        } else if (value instanceof CameraUpdate) {
            map.c((CameraUpdate) value);
        }
    }
}
