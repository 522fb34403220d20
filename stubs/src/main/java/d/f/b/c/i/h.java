// Stands in for the location SettingsClient: d(request) succeeds when the request holds no location
// request or the GPS provider is enabled, otherwise fails with a resolvable ApiException of status 6
// (resolution required).
package d.f.b.c.i;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import d.f.b.c.e.m.Status;
import d.f.b.c.n.d0;

public class h {
    public final Activity activity;

    public h(Activity activity) {
        this.activity = activity;
    }

    public d.f.b.c.n.i<e_2> d(d_2 request) {
        d0<e_2> task = new d0<>();
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (request.requests.isEmpty() || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            task.setResult(new e_2());
        } else {
            task.setException(new d.f.b.c.e.m.h(new Status(6)));
        }
        return task;
    }
}
