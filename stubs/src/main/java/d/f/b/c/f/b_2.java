// Stands in for the Play services IObjectWrapper and its Stub (a): r0 wraps a binder.
package d.f.b.c.f;

import android.os.IBinder;

public interface b_2 {
    class a {
        public static b_2 r0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return new d_2<>(binder);
        }
    }
}
