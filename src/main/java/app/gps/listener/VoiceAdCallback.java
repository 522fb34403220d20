/*
 * Tracks the voice screen's interstitialAd: a() sets it to null, and b() casts the received object
 * to d.f.b.c.a.z.a and stores it, so any other type throws ClassCastException.
 */
package app.gps.listener;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationVoiceNavigationScreen;

public class VoiceAdCallback extends d.f.b.c.a.z.b_2 {
    public final GpsNavigationVoiceNavigationScreen screen;

    public VoiceAdCallback(GpsNavigationVoiceNavigationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(d.f.b.c.a.k loadAdError) {
        screen.interstitialAd = null;
    }

    @Override
    public void b(Object ad) {
        screen.interstitialAd = (d.f.b.c.a.z.a) ad;
    }
}
