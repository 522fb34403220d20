/*
 * Banner ad callback for the my-location screen. Of its five overrides, only f() does anything: it
 * makes screen.adView visible. b, c(k), h and E are empty, so those events leave the view as it
 * is.
 */
package app.gps.listener;

import android.view.View;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationMyLocationScreen;

import d.f.b.c.a.c_2;
import d.f.b.c.a.k;

public class MyLocationAdListener extends c_2
{
    public final GpsNavigationMyLocationScreen screen;

    public MyLocationAdListener(GpsNavigationMyLocationScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void b()
    {
    }

    @Override
    public void c(k error)
    {
    }

    @Override
    public void f()
    {
        screen.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void h()
    {
    }

    @Override
    public void E()
    {
    }
}
