// Stands in for the fused location LocationCallback: a = a location result arrived.
package d.f.b.c.i;

import com.google.android.gms.location.LocationResult;

public abstract class b_2 {
    public void a(LocationResult result) {
    }
}
