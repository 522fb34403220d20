/*
 * Reacts to the status callback a(): it writes one debug log line per entry of the returned map,
 * giving the key and that entry's a() and b() values. It then hands a fresh request to the stored
 * AdView and installs a BannerAdListener. That listener reaches the AdView back through this
 * object, so the adView field is the state the two share.
 */
package app.gps.listener;

import android.util.Log;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationAreaCalculatorScreen;
import com.google.android.gms.ads.AdView;

import java.util.Map;

public class AdInitializationListener implements d.f.b.c.a.x.c_2 {

    public final AdView adView;

    public final GpsNavigationAreaCalculatorScreen screen;

    public AdInitializationListener(GpsNavigationAreaCalculatorScreen screen,
                                    AdView adView) {
        this.screen = screen;
        this.adView = adView;
    }

    @Override
    public void a(d.f.b.c.a.x.b_2 initializationStatus) {
        Map<String, d.f.b.c.a.x.a> statusMap = initializationStatus.a();
        for (String adapterClass : statusMap.keySet()) {
            d.f.b.c.a.x.a status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.a(), status.b()));
        }

        // Start loading ads here...
        d.f.b.c.a.e_2 adRequest = new d.f.b.c.a.e_2(new d.f.b.c.a.e_2.a());
        adView.a(adRequest);

        adView.setAdListener(
                new BannerAdListener(this)
        );
    }
}
