/*
 * Puts a loaded native ad into a list row's template view, styled with a newly created style
 * object, and reaches the owning adapter through the holder.
 */
package app.gps.listener;

import android.os.Build;
import android.view.View;

import d.f.b.a.a.a;
import d.f.b.c.a.b0.b_2;

public class SmallNativeAdLoadedListener implements b_2.c_2
{
    public final PlacesAdapter.SmallAdViewHolder holder;

    @Override
    public void a(b_2 nativeAd)
    {
        a styles = new a();
        holder.templateView.setStyles(styles);
        holder.templateView.setNativeAd(nativeAd);
        // Hidden when the adapter's adLoader.a() returns true, shown when it returns false.
        holder.templateView.setVisibility(holder.getPlacesAdapter().adLoader.a() ? View.GONE : View.VISIBLE);
        // Below API 17 there is no Activity.isDestroyed, so the method ends here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            return;
        }

        // Returns while the adapter's activity is alive, so a() is called only when that activity
        // is already destroyed.
        if (!holder.getPlacesAdapter().activity.isDestroyed())
        {
            return;
        }

        nativeAd.a();
    }

    public SmallNativeAdLoadedListener(PlacesAdapter.SmallAdViewHolder holder)
    {
        this.holder = holder;
    }
}
