// Stands in for the Maps BitmapDescriptorFactory: m = default marker with a hue, t = from a bitmap
// (the bitmap itself, which the map reads again whenever it draws the marker).
package d.f.b.c.j.g;

import android.graphics.Bitmap;

public class c_2 {
    public static b_2 m(float hue) {
        return new b_2(null, hue);
    }

    public static b_2 t(Bitmap bitmap) {
        return new b_2(bitmap, 0.0f);
    }
}
