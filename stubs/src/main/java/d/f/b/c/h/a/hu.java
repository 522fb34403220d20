// Stands in for the ads-internal fallback loader used when building fails: it loads nothing.
package d.f.b.c.h.a;

public class hu implements AdLoaderDelegate {
    public final iu delegate;

    public hu(iu delegate) {
        this.delegate = delegate;
    }

    public void i0(AdRequestParcel request) {
    }

    public boolean isLoading() {
        return false;
    }
}
