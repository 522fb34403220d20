/*
 * Receives each native ad the medium loader delivers and shows it in one adapter row. a() gives
 * the holder's TemplateView a new style object and the ad. It then hides the template when the
 * adapter's shared adLoader.a() returns true and shows it otherwise. Every later load replaces
 * adLoader, so the check reads the most recent loader, which need not be the one built for this
 * holder.
 */
package app.gps.listener;

import android.os.Build;
import android.view.View;

public class MediumNativeAdLoadedListener implements d.f.b.c.a.b0.b_2.c_2 {
    public final PlacesAdapter.MediumAdViewHolder holder;

    public MediumNativeAdLoadedListener(PlacesAdapter.MediumAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(d.f.b.c.a.b0.b_2 unifiedNativeAd) {

        d.f.b.a.a.a styles = new d.f.b.a.a.a();
        holder.templateView.setStyles(styles);
        holder.templateView.setNativeAd(unifiedNativeAd);

        if (holder.getPlacesAdapter().adLoader.a())
            holder.templateView.setVisibility(View.GONE);
        else
            holder.templateView.setVisibility(View.VISIBLE);

        // Activity.isDestroyed() was added in API 17, so earlier devices return here without the
        // destroyed check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return;
        }

        if (holder.getPlacesAdapter().activity.isDestroyed()) {
            // The activity is gone, so the ad is released right away.
            unifiedNativeAd.a();
        }

    }
}
