/*
 * When a() receives the status object, logs one debug line per entry of its map. It then builds a
 * request, passes it to adView.a and attaches an AreaAdListener that points back at this object.
 */
package app.gps.listener;

import android.util.Log;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationAreaCalculatorScreen;
import com.google.android.gms.ads.AdView;

import java.util.Map;

public class AdViewInitListener implements d.f.b.c.a.x.c_2 {
    public final AdView adView;
    public final GpsNavigationAreaCalculatorScreen screen;

    public AdViewInitListener(GpsNavigationAreaCalculatorScreen screen, AdView adView) {
        this.screen = screen;
        this.adView = adView;

    }

    @Override
    public void a(d.f.b.c.a.x.b_2 initializationStatus) {
        // Each key is logged as the adapter name, and each value's a() and b() fill the
        // description and latency fields of the line.
        Map<String, d.f.b.c.a.x.a> statusMap = initializationStatus.a();
        for (String adapterClass : statusMap.keySet()) {
            d.f.b.c.a.x.a status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.a(),
                    status.b()));
        }

        d.f.b.c.a.e_2 adRequest = new d.f.b.c.a.e_2(new d.f.b.c.a.e_2.a());
        adView.a(adRequest);
        // AreaAdListener reaches the ad view through this object's public adView field, so both
        // act on the same AdView.
        adView.setAdListener(new AreaAdListener(this));
    }
}
