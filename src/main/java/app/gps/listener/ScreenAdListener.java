/*
 * Load callback for the famous-places screen's interstitial: b() stores the delivered ad in the
 * screen's interstitialAd field, and a() sets it to null on failure.
 */
package app.gps.listener;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationFamousPlacesScreen;

public class ScreenAdListener extends d.f.b.c.a.z.b_2 {
    public final GpsNavigationFamousPlacesScreen screen;

    public ScreenAdListener(GpsNavigationFamousPlacesScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(Object o) {
        screen.interstitialAd = (d.f.b.c.a.z.a) o;
    }

    @Override
    public void a(d.f.b.c.a.k loadAdError) {
        screen.interstitialAd = null;
    }
}
