/*
 * Dialog button handler that closes the route finder screen: it dismisses the dialog, finishes the
 * activity, then hands the screen to z.p, ignoring which button was pressed.
 */
package app.gps.listener;

import android.content.DialogInterface;

import c.x.z;
import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationRouteFinderScreen;

public class RouteFinderExitListener implements DialogInterface.OnClickListener
{
    public final GpsNavigationRouteFinderScreen screen;

    public RouteFinderExitListener(GpsNavigationRouteFinderScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        screen.finish();
        z.p(screen);
    }
}
