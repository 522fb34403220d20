// Stands in for the ads-internal mediation adapter creator (type only).
package d.f.b.c.h.a;

public class h60 {
}
