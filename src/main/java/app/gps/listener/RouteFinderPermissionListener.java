/*
 * Click handler that passes the route finder screen, an array holding only ACCESS_FINE_LOCATION,
 * and a request code to a.k.
 */
package app.gps.listener;

import android.Manifest;
import android.view.View;

import c.i.e.a;
import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationRouteFinderScreen;

public class RouteFinderPermissionListener implements View.OnClickListener
{
    public final GpsNavigationRouteFinderScreen screen;

    public RouteFinderPermissionListener(GpsNavigationRouteFinderScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // The code 34 is written here as a literal rather than taken from a screen constant, so
        // any code that compares against it must also use 34.
        a.k(screen, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},34);

    }
}
