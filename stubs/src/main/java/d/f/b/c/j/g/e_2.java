// Stands in for the Maps MarkerOptions: k = position (set with d), l = title, n = icon.
package d.f.b.c.j.g;

import com.google.android.gms.maps.model.LatLng;

public class e_2 {
    public LatLng k;
    public String l;
    public b_2 n;

    public e_2 d(LatLng position) {
        this.k = position;
        return this;
    }
}
