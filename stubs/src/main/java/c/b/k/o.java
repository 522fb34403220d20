// Stands in for AppCompatDelegateImpl: holds the activity (m), its window (o), the window callback (p),
// the action bar (r), the menu inflater (s) and the title (t).
package c.b.k;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class o extends AppCompatDelegate {
    public Object m;
    public Window o;
    public Window.Callback p;
    public a r;
    public MenuInflater s;
    public CharSequence t;

    public o(Activity activity) {
        m = activity;
        o = activity.getWindow();
        p = o.getCallback();
        t = activity.getTitle();
    }

    // Notes a window-decor action bar when the theme gives the activity one.
    public void G() {
        if (r == null && ((Activity) m).getActionBar() != null) {
            r = new a0();
        }
    }

    @Override
    public void g() {
        ((Activity) m).invalidateOptionsMenu();
    }
}
