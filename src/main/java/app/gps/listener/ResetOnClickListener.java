/*
 * On click, returns the area calculator screen to an empty state: labels and totals go to zero,
 * map.b() runs, points and polygon go, the screen moves to its last location, and the dialog is
 * dismissed.
 */
package app.gps.listener;

import android.view.View;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationAreaCalculatorScreen;

import app.util.Helpers;

public class ResetOnClickListener  implements  View.OnClickListener {
    public final GpsNavigationAreaCalculatorScreen screen;
    public final c.b.k.i dialog;

    public ResetOnClickListener(GpsNavigationAreaCalculatorScreen screen, c.b.k.i dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each label reads "0.0 " followed by the suffix held in Place, matching the zeroed totals
        // set just below.
        screen.areaText.setText(Helpers.newBuilderWith("0.0 ").append(Place.areaSuffix).toString());
        screen.lengthText.setText(Helpers.newBuilderWith("0.0 ").append(Place.lengthSuffix).toString());
        screen.totalDistance = 0.0;
        screen.totalArea = 0.0;
        screen.map.b();
        screen.points.clear();
        screen.polygon = null;
        screen.moveToLastLocation();
        screen.mapTouched = false;
        screen.clearTextButton.setVisibility(View.GONE);
        dialog.dismiss();

    }
}
