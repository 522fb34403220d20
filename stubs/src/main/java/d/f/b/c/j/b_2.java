// Stands in for the Maps GoogleMap: an in-memory map that keeps its markers, polygons, camera target
// and zoom, map type and listeners in public fields. a = add marker, b = clear, c = move the camera,
// e = set the click listener (interface a), field a = the delegate the code calls directly.
// b_3 is the marker listener interface (set through a.U1), without methods.
package d.f.b.c.j;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import d.f.b.c.j.g.PolygonDelegate;

public class b_2 {
    public final GoogleMapDelegate a = new GoogleMapDelegate(this);
    public final List<d.f.b.c.j.g.d_2> markers = new ArrayList<>();
    public final List<PolygonDelegate> polygons = new ArrayList<>();
    public LatLng cameraTarget;
    public float zoom = 2.0f;
    public int mapType = 1;
    public a clickListener;
    public b_3 markerListener;

    public d.f.b.c.j.g.d_2 a(d.f.b.c.j.g.e_2 options) {
        d.f.b.c.j.g.d_2 marker = new d.f.b.c.j.g.d_2(options);
        markers.add(marker);
        return marker;
    }

    public void b() {
        markers.clear();
        polygons.clear();
    }

    public void c(CameraUpdate update) {
        cameraTarget = update.target;
        zoom = update.zoom;
    }

    public void e(a listener) {
        clickListener = listener;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public interface a {
        void t(LatLng latLng);
    }

    public interface b_3 {
    }
}
