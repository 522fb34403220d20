// Stands in for the Maps PolygonOptions: k = points, m = stroke width, n = stroke color, o = fill color,
// s = clickable.
package d.f.b.c.j.g;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class h {
    public final List<LatLng> k = new ArrayList<>();
    public float m = 10.0f;
    public int n = 0xff000000;
    public int o = 0;
    public boolean s;
}
