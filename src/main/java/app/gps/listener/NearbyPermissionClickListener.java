/*
 * View click handler for the nearby places screen. Like the area calculator's listener, it passes
 * the screen, a one-element ACCESS_FINE_LOCATION array and request code 34 to c.i.e.a.k.
 */
package app.gps.listener;

import android.Manifest;
import android.view.View;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationNearByPlacesScreen;

public class NearbyPermissionClickListener implements View.OnClickListener {
    public final GpsNavigationNearByPlacesScreen nearbyPlacesScreen;

    public NearbyPermissionClickListener(GpsNavigationNearByPlacesScreen nearbyPlacesScreen) {
        this.nearbyPlacesScreen = nearbyPlacesScreen;
    }

    @Override
    public void onClick(View v) {
        c.i.e.a.k(nearbyPlacesScreen, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 34);
    }
}
