package app.gps.listener;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationNearByPlacesScreen;
import com.google.android.gms.location.LocationResult;

public class NearbyPlacesLocationCallback extends d.f.b.c.i.b_2 {

    public final GpsNavigationNearByPlacesScreen screen;

    public NearbyPlacesLocationCallback(GpsNavigationNearByPlacesScreen screen) {
        this.screen = screen;
    }


    @Override
    public void a(LocationResult locationResult) {
        // lastLocation is updated before moveToLastLocation runs, so that call can use the newest
        // fix.
        screen.lastLocation = locationResult.d();
        screen.moveToLastLocation();
    }

}
