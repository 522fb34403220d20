/*
 * Ad callback that keeps a reference to the main screen but leaves c(k) empty, so that callback
 * has no effect.
 */
package app.gps.listener;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationMainScreen;

import d.f.b.c.a.c_2;
import d.f.b.c.a.k;

public class MainScreenAdListener extends c_2
{
    public final GpsNavigationMainScreen screen;

    public MainScreenAdListener(GpsNavigationMainScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void c(k error)
    {
    }
}
