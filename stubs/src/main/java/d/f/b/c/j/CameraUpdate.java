// Stands in for the Maps CameraUpdate (never named by the code): a target position and zoom.
package d.f.b.c.j;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    public CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
