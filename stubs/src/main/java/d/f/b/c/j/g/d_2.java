// Stands in for the Maps Marker: its position, title, icon and tag (the tag is set through the delegate a).
package d.f.b.c.j.g;

import com.google.android.gms.maps.model.LatLng;

public class d_2 {
    public final MarkerDelegate a = new MarkerDelegate(this);
    public LatLng position;
    public String title;
    public b_2 icon;
    public Object tag;

    public d_2(e_2 options) {
        this.position = options.k;
        this.title = options.l;
        this.icon = options.n;
    }
}
