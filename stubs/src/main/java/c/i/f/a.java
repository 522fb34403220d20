// Stands in for ContextCompat: permission check (a) and colour (c) through the platform.
package c.i.f;

import android.content.Context;

public class a {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int c(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
