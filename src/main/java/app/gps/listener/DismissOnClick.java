/*
 * Each click calls dismiss() on the given dialog; the view holder passed to the constructor is not
 * kept in any field.
 */
package app.gps.listener;

import android.view.View;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationMySaveLocationScreen;

public class DismissOnClick implements View.OnClickListener {
    public final c.b.k.i dialog;

    public DismissOnClick(GpsNavigationMySaveLocationScreen.LocationAdapter.LocationViewHolder holder, c.b.k.i dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
