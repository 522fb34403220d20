/*
 * Takes a loaded native ad and shows it in the main screen's my_template view, using a newly
 * created style object.
 */
package app.gps.listener;

import android.os.Build;
import android.view.View;

import com.bratano.app.gps.navigation.live.maps.satellite.location.GpsNavigationMainScreen;
import com.bratano.app.gps.navigation.live.maps.satellite.location.R;
import com.google.android.ads.nativetemplates.TemplateView;

import d.f.b.a.a.a;
import d.f.b.c.a.b0.b_2;

public class MainScreenNativeAdListener implements b_2.c_2
{
    public final GpsNavigationMainScreen screen;

    public MainScreenNativeAdListener(GpsNavigationMainScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void a(b_2 nativeAd)
    {
        a styles = new a();
        TemplateView templateView = screen.findViewById(R.id.my_template);
        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);
        // Visibility depends on screen.adLoader.a(): true hides the template and false shows it.
        templateView.setVisibility(screen.adLoader.a() ? View.GONE : View.VISIBLE);
        // Activity.isDestroyed only exists from API 17, so older devices stop here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            return;
        }

        // A live screen returns here, so a() is called on the ad only when the screen is already
        // destroyed.
        if (!screen.isDestroyed())
        {
            return;
        }

        nativeAd.a();
    }
}
