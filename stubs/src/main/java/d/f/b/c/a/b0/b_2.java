// Stands in for the Mobile Ads NativeAd (a plain test ad with a headline; a() = destroy) and its
// OnNativeAdLoadedListener (c_2).
package d.f.b.c.a.b0;

public class b_2 {
    public final String headline;
    public boolean destroyed;

    public b_2(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public void a() {
        destroyed = true;
    }

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
