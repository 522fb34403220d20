// Stands in for the ads-internal request data built from st (keeps the test device ids).
package d.f.b.c.h.a;

import java.util.LinkedHashSet;
import java.util.Set;

public class tt {
    public final Set<String> testDevices;

    public tt(st builder) {
        this.testDevices = new LinkedHashSet<>(builder.d);
    }
}
