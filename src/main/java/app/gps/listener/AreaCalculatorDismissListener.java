/*
 * Click listener that dismisses the dialog passed to its constructor and does nothing else; the
 * screen's fields are left untouched, so the only visible effect of a click is the dialog closing.
 */
package app.gps.listener;

import android.view.View;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationAreaCalculatorScreen;

public class AreaCalculatorDismissListener implements View.OnClickListener {
    public final GpsNavigationAreaCalculatorScreen screen;

    public final c.b.k.i dialog;

    public AreaCalculatorDismissListener(GpsNavigationAreaCalculatorScreen screen,
                                         c.b.k.i dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        //dismissing the dialog
        dialog.dismiss();
    }
}
