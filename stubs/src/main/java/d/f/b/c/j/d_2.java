// Stands in for the Maps OnMapReadyCallback.
package d.f.b.c.j;

public interface d_2 {
    void m(b_2 map);
}
