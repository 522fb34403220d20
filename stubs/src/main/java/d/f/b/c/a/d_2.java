// Stands in for the Mobile Ads AdLoader: a = request factory, b = context, c = the loader behind it,
// a() = isLoading().
package d.f.b.c.a;

import android.content.Context;

import d.f.b.c.h.a.AdLoaderDelegate;
import d.f.b.c.h.a.eq;

public class d_2 {
    public final eq a;
    public final Context b;
    public final AdLoaderDelegate c;

    public d_2(Context context, AdLoaderDelegate loader, eq requestFactory) {
        this.b = context;
        this.c = loader;
        this.a = requestFactory;
    }

    public boolean a() {
        return c.isLoading();
    }
}
