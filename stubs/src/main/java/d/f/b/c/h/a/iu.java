// Stands in for the ads-internal no-op delegate of the fallback loader (hu).
package d.f.b.c.h.a;

public class iu {
}
