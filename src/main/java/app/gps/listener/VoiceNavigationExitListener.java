/*
 * Dialog button handler that closes the voice navigation screen: it dismisses the dialog, finishes
 * the activity, then hands the screen to z.p, whatever button was pressed.
 */
package app.gps.listener;

import android.content.DialogInterface;

import c.x.z;
import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationVoiceNavigationScreen;

public class VoiceNavigationExitListener implements DialogInterface.OnClickListener
{
    public final GpsNavigationVoiceNavigationScreen screen;

    public VoiceNavigationExitListener(GpsNavigationVoiceNavigationScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        screen.finish();
        z.p(screen);
    }
}
