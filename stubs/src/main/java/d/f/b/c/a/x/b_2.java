// Stands in for the Mobile Ads InitializationStatus: the adapter status map.
package d.f.b.c.a.x;

import java.util.Map;

public class b_2 {
    public final Map<String, a> adapters;

    public b_2(Map<String, a> adapters) {
        this.adapters = adapters;
    }

    public Map<String, a> a() {
        return adapters;
    }
}
