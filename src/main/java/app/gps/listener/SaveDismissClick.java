/*
 * Each click dismisses whatever dialog the save-location screen's dialog field holds at that
 * moment.
 */
package app.gps.listener;

import android.view.View;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationMySaveLocationScreen;

public class SaveDismissClick implements View.OnClickListener {
    public final GpsNavigationMySaveLocationScreen screen;

    public SaveDismissClick(GpsNavigationMySaveLocationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.dialog.dismiss();
    }
}
