/*
 * Each result's d() replaces the voice screen's currentLocation before updateMapLocation runs, so
 * that call sees the new value, in the same pattern as MyLocationCallback.
 */
package app.gps.listener;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationVoiceNavigationScreen;
import com.google.android.gms.location.LocationResult;

public class VoiceLocationCallback extends d.f.b.c.i.b_2 {
    public final GpsNavigationVoiceNavigationScreen screen;

    public VoiceLocationCallback(GpsNavigationVoiceNavigationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(LocationResult locationResult) {
        screen.currentLocation = locationResult.d();
        screen.updateMapLocation();

    }
}
