// Stands in for ActivityCompat: permission request (k) and rationale check (l) through the platform.
package c.i.e;

import android.app.Activity;

public class a {
    public static void k(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean l(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
