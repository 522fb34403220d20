// Stands in for the Maps BitmapDescriptor: a default marker hue or a bitmap.
package d.f.b.c.j.g;

import android.graphics.Bitmap;

public class b_2 {
    public final Bitmap bitmap;
    public final float hue;

    public b_2(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }
}
