/*
 * Dialog button handler for the area calculator screen. It opens the system location source
 * settings and then dismisses the dialog, whatever the value of which.
 */
package app.gps.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationAreaCalculatorScreen;

public class LocationSettingsOpenListener implements DialogInterface.OnClickListener {
    public final GpsNavigationAreaCalculatorScreen areaCalculatorScreen;

    public LocationSettingsOpenListener(GpsNavigationAreaCalculatorScreen areaCalculatorScreen) {
        this.areaCalculatorScreen = areaCalculatorScreen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The intent starts from the held screen, so pressing back in settings returns the user to
        // that screen.
        areaCalculatorScreen.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        dialog.dismiss();
    }
}
