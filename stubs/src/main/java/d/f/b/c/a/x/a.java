// Stands in for the Mobile Ads AdapterStatus: a description and a latency.
package d.f.b.c.a.x;

public class a {
    public final String description;
    public final int latency;

    public a(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String a() {
        return description;
    }

    public int b() {
        return latency;
    }
}
