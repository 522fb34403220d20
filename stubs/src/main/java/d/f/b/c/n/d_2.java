// Stands in for the Play services OnCompleteListener.
package d.f.b.c.n;

public interface d_2<TResult> {
    void a(i<TResult> task);
}
