// Stands in for the LocationSettingsRequest: the requests and the two flags (the last argument is unused).
package d.f.b.c.i;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public class d_2 {
    public final List<LocationRequest> requests;
    public final boolean alwaysShow;
    public final boolean needBle;

    public d_2(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object configuration) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }
}
