/*
 * On each result, stores locationResult.d() in the screen's currentLocation before calling
 * fetchAddress, so the field already holds the new value when that call runs.
 */
package app.gps.listener;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationMyLocationScreen;
import com.google.android.gms.location.LocationResult;

public class MyLocationCallback extends d.f.b.c.i.b_2 {
    public final GpsNavigationMyLocationScreen screen;

    public MyLocationCallback(GpsNavigationMyLocationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(LocationResult locationResult) {
        screen.currentLocation = locationResult.d();
        screen.fetchAddress();

    }
}
