// Stands in for LocationServices: a = the fused location client of an activity.
package d.f.b.c.i;

import android.app.Activity;

public class c_2 {
    public static a a(Activity activity) {
        return new a(activity);
    }
}
