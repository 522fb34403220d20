// Stands in for the ads-internal request parcel factory singleton (a).
package d.f.b.c.h.a;

import android.content.Context;

public class eq {
    public static final eq a = new eq();

    public AdRequestParcel a(Context context, tt request) {
        return new AdRequestParcel(context, request);
    }
}
