// Stands in for the support PopupMenu: wraps the platform PopupMenu (context a_4, menu b, shower d);
// a click on an item goes to the b_2 listener in e.
package c.b.p;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class q0 {
    public Context a_4;
    public Menu b;
    public MenuPopupHelper d = new MenuPopupHelper();
    public b_2 e;
    public final PopupMenu popup;

    public q0(Context context, View anchor) {
        a_4 = context;
        popup = new PopupMenu(context, anchor);
        b = popup.getMenu();
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                return e != null && e.onMenuItemClick(item);
            }
        });
    }

    // Stands in for MenuPopupHelper: f() shows the menu.
    public class MenuPopupHelper {
        public boolean f() {
            popup.show();
            return true;
        }
    }

    public interface b_2 {
        boolean onMenuItemClick(MenuItem item);
    }
}
