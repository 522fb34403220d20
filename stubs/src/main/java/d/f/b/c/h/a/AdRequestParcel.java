// Stands in for the ads-internal request parcel (never named by the code): the context and the request.
package d.f.b.c.h.a;

import android.content.Context;

public class AdRequestParcel {
    public final Context context;
    public final tt request;

    public AdRequestParcel(Context context, tt request) {
        this.context = context;
        this.request = request;
    }
}
