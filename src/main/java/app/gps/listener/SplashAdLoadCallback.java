/*
 * Writes the outcome of an interstitial request into the splash screen's interstitialAd field: a()
 * sets it to null, b() stores the object it receives, the later call winning.
 */
package app.gps.listener;

import com.bratano.app.gps.navigation.live.maps.satellite.location.MyGpsNavigationSplashScreen;

public class SplashAdLoadCallback extends d.f.b.c.a.z.b_2 {

    public final MyGpsNavigationSplashScreen screen;

    public SplashAdLoadCallback(MyGpsNavigationSplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(d.f.b.c.a.k adError) {
        screen.interstitialAd = null;
    }

    @Override
    public void b(d.f.b.c.a.z.a interstitialAd) {
        screen.interstitialAd = interstitialAd;
    }
}
