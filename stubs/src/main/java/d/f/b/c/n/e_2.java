// Stands in for the Play services OnFailureListener.
package d.f.b.c.n;

public interface e_2 {
    void d(Exception e);
}
