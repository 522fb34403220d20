// Stands in for DrawerArrowDrawable: a plain three-bar drawer icon in the theme's control colour.
package c.b.m.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class d_2 extends Drawable {
    public float progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int size;

    public d_2(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        TypedArray colors = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlNormal});
        paint.setColor(colors.getColor(0, Color.BLACK));
        colors.recycle();
    }

    /**
     * Draws the same three bars whatever progress holds, unlike DrawerArrowDrawable, which turns
     * them into an arrow as progress goes from 0 to 1.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float bar = r.height() / 12F;
        for (int k = 1; k <= 3; k++) {
            float y = r.top + r.height() * k / 4F;
            canvas.drawRect(r.left + r.width() / 6F, y - bar / 2, r.right - r.width() / 6F, y + bar / 2, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
