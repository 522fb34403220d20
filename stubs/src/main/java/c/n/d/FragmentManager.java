// Stands in for the support FragmentManager (the type l.z() returns): H(id) finds a fragment of the
// activity through the platform fragment manager.
package c.n.d;

import android.app.Activity;

public class FragmentManager {
    public final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public m H(int id) {
        return (m) activity.getFragmentManager().findFragmentById(id);
    }
}
