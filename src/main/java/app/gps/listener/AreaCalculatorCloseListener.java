/*
 * Click listener whose onClick only calls dismiss() on the dialog given to the constructor; it
 * changes no field of the area-calculator screen, so a click simply closes that dialog.
 */
package app.gps.listener;

import android.view.View;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationAreaCalculatorScreen;

public class AreaCalculatorCloseListener implements View.OnClickListener {

    public final GpsNavigationAreaCalculatorScreen screen;

    public final c.b.k.i dialog;

    public AreaCalculatorCloseListener(GpsNavigationAreaCalculatorScreen screen,
                                       c.b.k.i dialog) {

        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
