// Stands in for the Firebase topics subscriber: keeps the subscribed topics.
package d.f.d.u;

import java.util.LinkedHashSet;
import java.util.Set;

public class s0 {
    public final Set<String> topics = new LinkedHashSet<>();
}
