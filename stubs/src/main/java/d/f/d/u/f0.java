// Stands in for the Firebase RemoteMessage: k = the message extras, l = the data map (built by the caller).
package d.f.d.u;

import android.os.Bundle;

import java.util.Map;

public class f0 {
    public Bundle k;
    public Map<String, String> l;

    public f0(Bundle extras) {
        this.k = extras;
    }
}
