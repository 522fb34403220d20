/*
 * Writes the outcome of an interstitial request into the screen's shared interstitialAd field: a()
 * sets it to null and b() stores the object it receives, so whichever call comes last decides the
 * value.
 */
package app.gps.listener;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationAreaCalculatorScreen;

public class AreaCalculatorAdCallback extends d.f.b.c.a.z.b_2 {

    public final GpsNavigationAreaCalculatorScreen screen;

    public AreaCalculatorAdCallback(GpsNavigationAreaCalculatorScreen screen) {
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
