/*
 * Click handler that passes the my-location screen, an array holding only ACCESS_FINE_LOCATION,
 * and the screen's REQUEST_PERMISSIONS_REQUEST_CODE to a.k.
 */
package app.gps.listener;

import android.Manifest;
import android.view.View;

import c.i.e.a;
import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationMyLocationScreen;

public class MyLocationPermissionListener implements View.OnClickListener
{
    public final GpsNavigationMyLocationScreen screen;

    public MyLocationPermissionListener(GpsNavigationMyLocationScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void onClick(View v)
    {
        a.k(screen, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, GpsNavigationMyLocationScreen.REQUEST_PERMISSIONS_REQUEST_CODE);
    }
}
