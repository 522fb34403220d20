// Stands in for the Mobile Ads LoadAdError.
package d.f.b.c.a;

public class k extends a {
}
