// Stands in for the Mobile Ads OnInitializationCompleteListener.
package d.f.b.c.a.x;

public interface c_2 {
    void a(b_2 status);
}
