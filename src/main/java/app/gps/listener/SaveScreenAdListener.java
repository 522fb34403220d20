/*
 * Ad event listener for the saved-locations screen; its constructor keeps no reference to the
 * holder it gets, and c() has an empty body.
 */
package app.gps.listener;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationMySaveLocationScreen;

public class SaveScreenAdListener extends d.f.b.c.a.c_2 {

    public SaveScreenAdListener(GpsNavigationMySaveLocationScreen.NativeAdViewHolder host) {
    }

    /**
     * Called when an ad request failed.
     */
    @Override
    public void c(d.f.b.c.a.k loadAdError) {
    }
}
