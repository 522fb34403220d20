// Stands in for the ads-internal call that creates the native ad loader builder: d(...) returns a wr.
package d.f.b.c.h.a;

import android.content.Context;

public class yq {
    public final String unitId;

    public yq(dr broker, Context context, String unitId, h60 adapterCreator) {
        this.unitId = unitId;
    }

    public Object d(Context context, boolean unused) {
        return new wr(unitId);
    }
}
