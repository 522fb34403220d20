// Stands in for AppCompatActivity: a platform Activity whose z() finds fragments through the platform
// fragment manager and whose D() gives its delegate (c.b.k.o).
package c.b.k;

import android.app.Activity;

import c.n.d.FragmentManager;

public class l extends Activity {
    public o delegate;

    public FragmentManager z() {
        return new FragmentManager(this);
    }

    public AppCompatDelegate D() {
        if (delegate == null) {
            delegate = new o(this);
        }
        return delegate;
    }
}
