/*
 * Ad event listener for the splash screen; it keeps the screen, but its only override, c(), is
 * empty, so events reaching it change nothing.
 */
package app.gps.listener;

import com.bratano.app.gps.navigation.live.maps.satellite.location.MyGpsNavigationSplashScreen;

public class SplashAdListener extends d.f.b.c.a.c_2 {

    public final MyGpsNavigationSplashScreen screen;

    public SplashAdListener(MyGpsNavigationSplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void c(d.f.b.c.a.k loadAdError) {
    }
}
