/*
 * Reacts to the length-unit spinner: it saves the position and suffix in static Place fields and
 * rewrites screen.lengthText from screen.totalDistance, which is read as metres and never modified
 * here. Position 0 is metres, 1 kilometres, any other position miles; a zero total shows the fixed
 * text 0.0 and the suffix.
 */
package app.gps.listener;

import android.view.View;
import android.widget.AdapterView;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationAreaCalculatorScreen;

import java.text.DecimalFormat;

public class LengthUnitSelectedListener implements AdapterView.OnItemSelectedListener {

    public final GpsNavigationAreaCalculatorScreen screen;

    public final DecimalFormat format;

    public LengthUnitSelectedListener(GpsNavigationAreaCalculatorScreen screen,
                                      DecimalFormat format) {
        this.screen = screen;
        this.format = format;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Place.lengthUnitIndex = position;

        if (position == 0) {
            Place.lengthSuffix = "m";

            if (screen.totalDistance != 0) {
                // Only the metre branch clamps with Math.max, so a negative total is formatted as
                // 0 m here but stays negative in km or mi.
                screen.lengthText.setText(format.format(Math.max(0, screen.totalDistance)) + " " + Place.lengthSuffix);
            } else {
                screen.lengthText.setText("0.0 " + Place.lengthSuffix);
            }


        } else if (position == 1) {
            Place.lengthSuffix = "km";
            if (screen.totalDistance != 0) {
                // 5,000 m becomes 5 km before formatting.
                screen.lengthText.setText(format.format(screen.totalDistance / 1000) + " " + Place.lengthSuffix);
            } else {
                screen.lengthText.setText("0.0 " +  Place.lengthSuffix);
            }


        } else {
            Place.lengthSuffix = "mi";
            if (screen.totalDistance != 0) {
                // A divisor of 1609 means 3,218 m becomes 2 mi.
                screen.lengthText.setText(format.format(screen.totalDistance / 1609) + " " + Place.lengthSuffix);
            } else {
                screen.lengthText.setText("0.0 " +  Place.lengthSuffix);
            }


        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
