// Stands in for ToolbarActionBar: shows the title on the toolbar and keeps the window callback in c_4.
package c.b.k;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class x extends a {
    public Window.Callback c_4;

    public x(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        c_4 = callback;
        toolbar.setTitle(title);
    }
}
