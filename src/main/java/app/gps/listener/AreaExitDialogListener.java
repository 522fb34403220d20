/*
 * Dialog button handler for the area calculator screen. A click dismisses the dialog, finishes the
 * screen, and then passes that same screen to c.x.z.p.
 */
package app.gps.listener;

import android.content.DialogInterface;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationAreaCalculatorScreen;

public class AreaExitDialogListener implements DialogInterface.OnClickListener {
    public final GpsNavigationAreaCalculatorScreen areaCalculatorScreen;

    public AreaExitDialogListener(GpsNavigationAreaCalculatorScreen areaCalculatorScreen) {
        this.areaCalculatorScreen = areaCalculatorScreen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the screen finishes so that it is not left showing over
        // an activity that is closing.
        dialog.dismiss();
        areaCalculatorScreen.finish();
        c.x.z.p(areaCalculatorScreen);
    }
}
