/*
 * Dialog button handler that opens the system location source settings from the route finder
 * screen and then dismisses the dialog, without checking which button fired.
 */
package app.gps.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationRouteFinderScreen;

public class RouteFinderSettingsListener implements DialogInterface.OnClickListener
{
    public final GpsNavigationRouteFinderScreen screen;

    public RouteFinderSettingsListener(GpsNavigationRouteFinderScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // If nothing handles this action, startActivity throws ActivityNotFoundException and the
        // dialog stays open.
        screen.startActivity(intent);
        dialog.dismiss();
    }
}
