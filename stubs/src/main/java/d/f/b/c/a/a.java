// Stands in for the Mobile Ads AdError.
package d.f.b.c.a;

public class a {
}
