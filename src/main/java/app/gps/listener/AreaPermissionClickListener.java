/*
 * View click handler for the area calculator screen. A click passes the screen, a one-element
 * array holding ACCESS_FINE_LOCATION and request code 34 to c.i.e.a.k.
 */
package app.gps.listener;

import android.Manifest;
import android.view.View;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationAreaCalculatorScreen;

public class AreaPermissionClickListener implements View.OnClickListener {
    public final GpsNavigationAreaCalculatorScreen areaCalculatorScreen;

    public AreaPermissionClickListener(GpsNavigationAreaCalculatorScreen areaCalculatorScreen) {
        this.areaCalculatorScreen = areaCalculatorScreen;
    }

    @Override
    public void onClick(View v) {
        c.i.e.a.k(areaCalculatorScreen, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 34);
    }
}
