package app.gps.listener;

import android.content.IntentSender;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationNearByPlacesScreen;
import com.bratano.app.gps.navigation.live.maps.satellite.location.R;

/**
 * Failure handler for the screen's location settings check. Every outcome ends by refreshing the
 * location view.
 */
public class LocationSettingsFailureListener implements d.f.b.c.n.e_2 {
    public final GpsNavigationNearByPlacesScreen nearbyPlacesScreen;

    public LocationSettingsFailureListener(GpsNavigationNearByPlacesScreen nearbyPlacesScreen) {
        this.nearbyPlacesScreen = nearbyPlacesScreen;
    }

    @Override
    public void d(Exception e) {
        // The exception must be a d.f.b.c.e.m.b_2, or this cast throws ClassCastException. Status
        // codes other than 6 and 8502 only reach the refresh.
        int statusCode = ((d.f.b.c.e.m.b_2) e).k.l;
        if (statusCode != 6) {
            if (statusCode == 8502) {
                /*Location settings can't be changed from here, so tell the user how to fix them.*/
                String msg = nearbyPlacesScreen.getResources().getString(R.string.setting_location) + nearbyPlacesScreen.getResources().getString(R.string.setting_fixed_here);
                Place.showToast(nearbyPlacesScreen, msg);
            }
        }
        else {
            /*Location settings are not satisfied, but the user can fix them in a dialog.*/
            try {
                ((d.f.b.c.e.m.h) e).a(nearbyPlacesScreen, 1);
            } catch (IntentSender.SendIntentException sendEx) {
                /*Ignore*/
            }
        }
        // Runs for every status code, including after the toast and after the dialog attempt.
        GpsNavigationNearByPlacesScreen.refreshLocation(nearbyPlacesScreen);
    }
}
