// Stands in for androidx ArrayMap (android.util.ArrayMap is final): a plain java.util map.
package c.f;

import java.util.HashMap;

public class a<K, V> extends HashMap<K, V> {
}
