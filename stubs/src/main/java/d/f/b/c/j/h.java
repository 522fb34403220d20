// Stands in for the Maps wrapper of the map's marker listener (b_2.b_3).
package d.f.b.c.j;

public class h {
    public final b_2.b_3 a;

    public h(b_2.b_3 listener) {
        this.a = listener;
    }
}
