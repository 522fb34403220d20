// Stands in for ActionBarDrawerToggle: the toolbar's navigation icon (a c.b.m.a.d_2) opens the start
// drawer when it is closed and closes it when it is open; as the drawer's listener it follows the drawer.
package c.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {
    public Delegate a;
    public DrawerLayout b;
    public c.b.m.a.d_2 c;
    public boolean e = true;
    public int f;
    public int g;
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawerLayout, final Toolbar toolbar, int openDescRes, int closeDescRes) {
        b = drawerLayout;
        c = new c.b.m.a.d_2(toolbar.getContext());
        f = openDescRes;
        g = closeDescRes;
        a = new Delegate() {
            public boolean b() {
                return true;
            }

            public void a(Drawable icon, int contentDescRes) {
                toolbar.setNavigationIcon(icon);
                toolbar.setNavigationContentDescription(contentDescRes);
            }
        };
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                View drawer = b.e(Gravity.START);
                if (drawer != null && b.n(drawer)) {
                    b.b(Gravity.START);
                } else {
                    b.openDrawer(Gravity.START);
                }
            }
        });
    }

    // Position of the indicator: 0 closed, 1 open.
    public void e(float position) {
        c.progress = position;
        c.invalidateSelf();
    }

    public void onDrawerOpened(View drawerView) {
        e(1.0F);
    }

    public void onDrawerClosed(View drawerView) {
        e(0.0F);
    }

    public interface Delegate {
        boolean b();

        void a(Drawable icon, int contentDescRes);
    }
}
