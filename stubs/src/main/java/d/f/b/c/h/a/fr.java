// Stands in for the ads-internal client registry singleton (f) holding the broker (b).
package d.f.b.c.h.a;

public class fr {
    public static final fr f = new fr();

    public final dr b = new dr();
}
