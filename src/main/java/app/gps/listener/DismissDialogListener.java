/*
 * Each click calls dismiss() on the dialog given at construction; the screen is stored alongside
 * it, but onClick does not read it.
 */
package app.gps.listener;

import android.view.View;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationAreaCalculatorScreen;

public class DismissDialogListener implements View.OnClickListener{
    public final c.b.k.i dialog;
    public final GpsNavigationAreaCalculatorScreen screen;

    public DismissDialogListener(GpsNavigationAreaCalculatorScreen screen, c.b.k.i dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
