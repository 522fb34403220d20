/*
 * Ad callback whose only action is in f(), which makes the voice screen's adView visible; h(),
 * b(), c() and E() do nothing. It reads the view from the screen, not from an owner listener.
 */
package app.gps.listener;

import android.view.View;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationVoiceNavigationScreen;

public class VoiceAdListener extends d.f.b.c.a.c_2 {
    public final GpsNavigationVoiceNavigationScreen screen;

    public VoiceAdListener(GpsNavigationVoiceNavigationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void h() {

    }

    @Override
    public void b() {

    }

    @Override
    public void c(d.f.b.c.a.k loadAdError) {

    }

    @Override
    public void f() {
        this.screen.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void E() {

    }
}
