// Stands in for the ads-internal wrapper of an AdListener.
package d.f.b.c.h.a;

import d.f.b.c.a.c_2;

public class wp {
    public final c_2 a;

    public wp(c_2 listener) {
        this.a = listener;
    }
}
