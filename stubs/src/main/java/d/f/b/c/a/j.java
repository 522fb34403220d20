// Stands in for the Mobile Ads FullScreenContentCallback: a dismissed, b failed to show, c shown.
package d.f.b.c.a;

public abstract class j {
    public void a() {
    }

    public void b(a error) {
    }

    public void c() {
    }
}
