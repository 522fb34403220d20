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
        // currentLocation is updated before updateLocation runs, so that call can use the newest
        // fix.
        screen.currentLocation = locationResult.d();
        screen.updateLocation();
    }

}
