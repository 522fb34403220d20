/*
 * Location callback that stores locationResult.d() as the route finder screen's lastLocation and
 * then calls showCurrentLocation, so that call runs after the field already holds the new value.
 */
package app.gps.listener;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationRouteFinderScreen;
import com.google.android.gms.location.LocationResult;

import d.f.b.c.i.b_2;

public class RouteFinderLocationListener extends b_2
{
    public final GpsNavigationRouteFinderScreen screen;

    public RouteFinderLocationListener(GpsNavigationRouteFinderScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void a(LocationResult locationResult)
    {
        screen.lastLocation = locationResult.d();
        screen.showCurrentLocation();
    }
}
