/*
 * Reacts to the area-unit spinner: it stores the position and unit suffix in static Place fields,
 * then rewrites screen.areaText. A non-zero screen.totalArea triggers a fresh calculatePolygonArea
 * over screen.polygon.a(), whose result is treated as square metres; a zero total shows the fixed
 * text 0.0 plus the suffix. Position 0 is m², 1 is km², any other position ha.
 */
package app.gps.listener;

import android.view.View;
import android.widget.AdapterView;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationAreaCalculatorScreen;

import java.text.DecimalFormat;

public class AreaUnitSelectedListener implements AdapterView.OnItemSelectedListener {

    public final GpsNavigationAreaCalculatorScreen screen;

    public final DecimalFormat format;

    public AreaUnitSelectedListener(GpsNavigationAreaCalculatorScreen screen,
                                    DecimalFormat format) {
        this.screen = screen;
        this.format = format;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Place.areaUnitIndex = position;

        if (position == 0) {
            Place.areaSuffix = "m\u00b2";

            if (screen.totalArea != 0) {
                // The metre branch formats the fresh value directly and leaves totalArea as it
                // was.
                screen.areaText.setText(format.format(GpsNavigationAreaCalculatorScreen.calculatePolygonArea(screen.polygon.a()))+" "+Place.areaSuffix);
            } else {
                screen.areaText.setText("0.0 " + Place.areaSuffix);
            }
        } else if (position == 1) {
            Place.areaSuffix = "km\u00b2";

            if (screen.totalArea != 0) {
                // totalArea is overwritten with the recomputed value before scaling, e.g.
                // 2,500,000 m² / 1,000,000 = 2.5 km².
                screen.totalArea = GpsNavigationAreaCalculatorScreen.calculatePolygonArea(screen.polygon.a());
                screen.areaText.setText(format.format(screen.totalArea / 1000000)+" "+Place.areaSuffix);
            } else {
                screen.areaText.setText("0.0 " + Place.areaSuffix);
            }
        } else {
            Place.areaSuffix = "ha";
            if (screen.totalArea != 0) {
                screen.totalArea = GpsNavigationAreaCalculatorScreen.calculatePolygonArea(screen.polygon.a());
                // 10,000 m² per hectare, so 25,000 m² becomes 2.5 ha before formatting.
                screen.areaText.setText(format.format(screen.totalArea / 10000)+" "+Place.areaSuffix);
            } else {
                screen.areaText.setText("0.0 " +  Place.areaSuffix);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
