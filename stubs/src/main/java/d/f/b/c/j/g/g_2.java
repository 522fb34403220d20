// Stands in for the Maps Polygon: field a = its delegate (a.f() removes it), a() = its points.
package d.f.b.c.j.g;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final PolygonDelegate a;

    public g_2(PolygonDelegate delegate) {
        this.a = delegate;
    }

    public List<LatLng> a() {
        return new ArrayList<>(a.points);
    }
}
