// Stands in for the ads-internal request builder; d = the test device ids.
package d.f.b.c.h.a;

import java.util.LinkedHashSet;
import java.util.Set;

public class st {
    public final Set<String> d = new LinkedHashSet<>();
}
