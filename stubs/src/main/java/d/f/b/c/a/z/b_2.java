// Stands in for the Mobile Ads InterstitialAdLoadCallback: a = failed to load, b = loaded.
// The project overrides "loaded" both as b(Object) and as b(a); the stand-in calls b(Object),
// which by default forwards to b(a), so either override receives the ad.
package d.f.b.c.a.z;

import d.f.b.c.a.k;

public abstract class b_2 {
    public void a(k error) {
    }

    public void b(Object ad) {
        b((a) ad);
    }

    public void b(a ad) {
    }
}
