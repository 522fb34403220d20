/*
 * Click handler for an exit action: it dismisses the given dialog, finishes the main screen, and
 * then passes that screen to z.p.
 */
package app.gps.listener;

import android.view.View;

import c.b.k.i;
import c.x.z;
import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationMainScreen;

public class MainExitClickListener implements View.OnClickListener
{
    public final GpsNavigationMainScreen mainScreen;

    public final i dialog;

    public MainExitClickListener(GpsNavigationMainScreen mainScreen, i dialog)
    {
        this.mainScreen = mainScreen;
        this.dialog =dialog;
    }

    @Override
    public void onClick(View v)
    {
        // Dismissed first so the dialog is not left attached to an activity that is finishing.
        dialog.dismiss();
        mainScreen.finish();
        z.p(mainScreen);
    }
}
