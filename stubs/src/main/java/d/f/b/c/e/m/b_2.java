// Stands in for the Play services ApiException: k = its Status.
package d.f.b.c.e.m;

public class b_2 extends Exception {
    public final Status k;

    public b_2(Status status) {
        super(status.l + ": ");
        this.k = status;
    }
}
