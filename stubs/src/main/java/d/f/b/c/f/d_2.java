// Stands in for the Play services ObjectWrapper: holds one value.
package d.f.b.c.f;

public class d_2<T> implements b_2 {
    public final T value;

    public d_2(T value) {
        this.value = value;
    }
}
