/*
 * On every click, passes the stored voice navigation screen to c.i.e.a.k with a newly built
 * one-element array; the request code is that screen class's constant, so changing it there
 * changes it here.
 */
package app.gps.listener;

import android.Manifest;
import android.view.View;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationVoiceNavigationScreen;

public class LocationPermissionClick implements View.OnClickListener{
    public final GpsNavigationVoiceNavigationScreen screen;

    public LocationPermissionClick(GpsNavigationVoiceNavigationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Passes only the fine location permission, with code 34, on every click.
        c.i.e.a.k(screen,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},GpsNavigationVoiceNavigationScreen.REQUEST_PERMISSIONS_REQUEST_CODE);
    }
}
