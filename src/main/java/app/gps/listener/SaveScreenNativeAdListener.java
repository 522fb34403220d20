/*
 * When a() delivers a native ad object, it goes into the saved-locations screen's TemplateView
 * R.id.my_template with a fresh default style object, and the template's visibility follows the
 * screen's adLoader.
 */
package app.gps.listener;

import android.os.Build;
import android.view.View;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationMySaveLocationScreen;
import com.bratano.app.gps.navigation.live.maps.satellite.location.R;
import com.google.android.ads.nativetemplates.TemplateView;

public class SaveScreenNativeAdListener implements d.f.b.c.a.b0.b_2.c_2 {

    public final GpsNavigationMySaveLocationScreen.NativeAdViewHolder host;

    public SaveScreenNativeAdListener(GpsNavigationMySaveLocationScreen.NativeAdViewHolder host) {
        this.host = host;
    }

    @Override
    public void a(d.f.b.c.a.b0.b_2 unifiedNativeAd) {
        d.f.b.a.a.a styles = new d.f.b.a.a.a();

        TemplateView template = host.screen.findViewById(R.id.my_template);

        template.setStyles(styles);

        template.setNativeAd(unifiedNativeAd);

        // GONE while adLoader.a() returns true, VISIBLE otherwise.
        template.setVisibility(host.screen.adLoader.a() ? View.GONE : View.VISIBLE);

        // Destroy the ad if the activity is already destroyed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && host.screen.isDestroyed()) {
            // isDestroyed() exists from API 17, so on older devices the check is skipped and the
            // ad's a() is never called here.
            unifiedNativeAd.a();
        }
    }
}
