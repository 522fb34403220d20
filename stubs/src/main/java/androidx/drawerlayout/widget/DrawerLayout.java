// Stands in for DrawerLayout: a FrameLayout whose child with layout_gravity start is the drawer,
// hidden while closed; opening and closing tell the listeners in D.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    public List<DrawerListener> D;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = e(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(View.GONE);
        }
    }

    // The child whose layout gravity is on the given side, or null.
    public View e(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            int childGravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
            if (childGravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                    && (Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }

    public boolean n(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the drawer at once and tells the listeners before returning, whereas DrawerLayout
     * slides it in and reports opening once it settles, and throws IllegalArgumentException when
     * no drawer has that gravity.
     */
    public void openDrawer(int gravity) {
        View drawer = e(gravity);
        if (drawer != null && !n(drawer)) {
            drawer.setVisibility(View.VISIBLE);
            drawer.bringToFront();
            if (D != null) {
                for (DrawerListener listener : D) {
                    listener.onDrawerOpened(drawer);
                }
            }
        }
    }

    /**
     * Hides the drawer at once and tells the listeners synchronously, with no slide animation.
     */
    public void b(int gravity) {
        View drawer = e(gravity);
        if (drawer != null && n(drawer)) {
            drawer.setVisibility(View.GONE);
            if (D != null) {
                for (DrawerListener listener : D) {
                    listener.onDrawerClosed(drawer);
                }
            }
        }
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
