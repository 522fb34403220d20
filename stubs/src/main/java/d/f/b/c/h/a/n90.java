// Stands in for the ads-internal wrapper of a native ad loaded listener.
package d.f.b.c.h.a;

import d.f.b.c.a.b0.b_2;

public class n90 {
    public final b_2.c_2 a;

    public n90(b_2.c_2 listener) {
        this.a = listener;
    }
}
