// Stands in for a merged class of Play services static helpers: i = camera update to a position and
// zoom, R0 = the zoom camera update factory, S2/i3 = ads error/warning logs, L = not-null pair check,
// Y2 = an internal list check (does nothing here).
package d.f.b.c.e.q;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import d.f.b.c.j.CameraUpdate;
import d.f.b.c.j.CameraUpdateFactoryDelegate;

public class f_2 {
    public static CameraUpdate i(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }

    public static CameraUpdateFactoryDelegate R0() {
        return CameraUpdateFactoryDelegate.INSTANCE;
    }

    public static void S2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void i3(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void L(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static void Y2(String name, int position, List list) {
    }
}
