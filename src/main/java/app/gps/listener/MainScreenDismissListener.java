/*
 * Click handler that only dismisses the dialog it was given. The main screen it stores is never
 * used by onClick, so the activity stays open.
 */
package app.gps.listener;

import android.view.View;

import c.b.k.i;
import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationMainScreen;

public class MainScreenDismissListener implements View.OnClickListener
{
    public final GpsNavigationMainScreen mainScreen;

    public final i dialog;

    public MainScreenDismissListener(GpsNavigationMainScreen mainScreen, i dialog)
    {
        this.mainScreen = mainScreen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
