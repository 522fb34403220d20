// Stands in for the Mobile Ads AdListener: b closed, c failed to load, f loaded, h opened, E clicked.
package d.f.b.c.a;

public abstract class c_2 {
    public void b() {
    }

    public void c(k error) {
    }

    public void f() {
    }

    public void h() {
    }

    public void E() {
    }
}
