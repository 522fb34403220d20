/*
 * Success callback for the nearby places screen, typed on d.f.b.c.i.e_2. When it runs, it checks
 * the location permissions, starts updates through the screen's fusedLocationClient with the
 * screen's own request and callback, and then calls updateLocation.
 */
package app.gps.listener;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationNearByPlacesScreen;

public class LocationSuccessListener implements d.f.b.c.n.f_2<d.f.b.c.i.e_2> {
    public final GpsNavigationNearByPlacesScreen nearbyPlacesScreen;

    public LocationSuccessListener(GpsNavigationNearByPlacesScreen nearbyPlacesScreen) {
        this.nearbyPlacesScreen = nearbyPlacesScreen;
    }

    @Override
    public void a(d.f.b.c.i.e_2 settingsResponse) {
        // The settingsResponse argument is never read. Either permission on its own is enough, and
        // with neither granted the callback does nothing.
        if (c.i.f.a.a(nearbyPlacesScreen, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                c.i.f.a.a(nearbyPlacesScreen, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //noinspection MissingPermission
            nearbyPlacesScreen.fusedLocationClient.e(nearbyPlacesScreen.locationRequest, nearbyPlacesScreen.locationCallback, Looper.myLooper());
            nearbyPlacesScreen.updateLocation();
        }
    }
}
