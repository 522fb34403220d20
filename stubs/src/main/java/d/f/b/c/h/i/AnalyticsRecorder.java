// Stands in for the analytics recorder behind FirebaseAnalytics (field a, never named by the code):
// b(...) logs the event name and parameters.
package d.f.b.c.h.i;

import android.os.Bundle;
import android.util.Log;

public class AnalyticsRecorder {
    public void b(String origin, String name, Bundle params, boolean b1, boolean b2, Long timestamp) {
        Log.i("FirebaseAnalytics", "Logging event: name=" + name + ", params=" + params);
    }
}
