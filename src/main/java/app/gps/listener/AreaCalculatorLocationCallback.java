/*
 * Forwards each location result to the area-calculator screen.
 */
package app.gps.listener;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationAreaCalculatorScreen;
import com.google.android.gms.location.LocationResult;

public class AreaCalculatorLocationCallback extends d.f.b.c.i.b_2 {

    public final GpsNavigationAreaCalculatorScreen screen;

    public AreaCalculatorLocationCallback(GpsNavigationAreaCalculatorScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(LocationResult locationResult) {
        // Assign first, then call: moveToLastLocation() runs only after lastLocation holds this
        // result's d() value.
        screen.lastLocation = locationResult.d();
        screen.moveToLastLocation();
    }


}
