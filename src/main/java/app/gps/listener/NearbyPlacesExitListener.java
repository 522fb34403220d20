/*
 * Dialog button handler that dismisses the dialog, calls finish() on the nearby-places screen and
 * afterwards passes that same screen to the static c.x.z.p, in that order.
 */
package app.gps.listener;

import android.content.DialogInterface;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationNearByPlacesScreen;

public class NearbyPlacesExitListener implements DialogInterface.OnClickListener {

    public final GpsNavigationNearByPlacesScreen screen;

    public NearbyPlacesExitListener(GpsNavigationNearByPlacesScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        screen.finish();

        c.x.z.p(screen);
    }
}
