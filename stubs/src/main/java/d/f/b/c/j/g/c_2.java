// Stands in for the Maps BitmapDescriptorFactory: m = default marker with a hue, t = from a bitmap
// (kept as a copy, because callers recycle their bitmap right after).
package d.f.b.c.j.g;

import android.graphics.Bitmap;

public class c_2 {
    public static b_2 m(float hue) {
        return new b_2(null, hue);
    }

    public static b_2 t(Bitmap bitmap) {
        return new b_2(bitmap.copy(Bitmap.Config.ARGB_8888, false), 0.0f);
    }
}
