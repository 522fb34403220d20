// Stands in for the ads-internal client API broker (type only).
package d.f.b.c.h.a;

public class dr {
}
