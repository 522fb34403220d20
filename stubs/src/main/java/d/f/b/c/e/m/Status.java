// Stands in for the Play services Status (never named by the code): l = status code.
package d.f.b.c.e.m;

public class Status {
    public final int l;

    public Status(int statusCode) {
        this.l = statusCode;
    }
}
