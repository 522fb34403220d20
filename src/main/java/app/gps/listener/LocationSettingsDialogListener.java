/*
 * Dialog button handler for the nearby-places screen: it launches the system location-source
 * settings activity through the screen, then dismisses the dialog that received the click.
 */
package app.gps.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationNearByPlacesScreen;

public class LocationSettingsDialogListener implements DialogInterface.OnClickListener {

    public final GpsNavigationNearByPlacesScreen screen;

    public LocationSettingsDialogListener(GpsNavigationNearByPlacesScreen screen) {

        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //opening the location settings

        screen.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

        dialog.dismiss();
    }
}
