/*
 * Banner ad callback for the route finder screen. Of its five overrides, only f() acts: it makes
 * screen.bannerAdView visible. b, c(k), h and E are empty, so those events do not change the
 * banner.
 */
package app.gps.listener;

import android.view.View;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationRouteFinderScreen;

import d.f.b.c.a.c_2;
import d.f.b.c.a.k;

public class RouteFinderAdListener extends c_2
{
    public final GpsNavigationRouteFinderScreen screen;

    public RouteFinderAdListener(GpsNavigationRouteFinderScreen screen)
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
        screen.bannerAdView.setVisibility(View.VISIBLE);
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
