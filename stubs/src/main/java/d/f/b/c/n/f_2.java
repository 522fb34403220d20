// Stands in for the Play services OnSuccessListener.
package d.f.b.c.n;

public interface f_2<TResult> {
    void a(TResult result);
}
