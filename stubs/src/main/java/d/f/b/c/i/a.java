// Stands in for the FusedLocationProviderClient, built on the platform LocationManager's GPS provider:
// e(request, callback, looper) hands the last known GPS fix and then the GPS updates (at the request's
// interval) to callback.a on that looper; d(callback) stops them. Both return a completed Task.
package d.f.b.c.i;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import d.f.b.c.n.d0;

/**
 * Asks only the platform GPS provider for fixes, at the request's interval with no minimum
 * distance, and returns Tasks that are already complete, whereas the real fused client combines
 * several location sources and honours the request's priority.
 */
public class a {
    public final LocationManager locationManager;
    public final Map<b_2, LocationListener> listeners = new HashMap<>();

    public a(Activity activity) {
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public d.f.b.c.n.i<Void> e(LocationRequest request, final b_2 callback, Looper looper) {
        Looper target = looper != null ? looper : Looper.getMainLooper();
        final LocationListener listener = new LocationListener() {
            public void onLocationChanged(Location location) {
                callback.a(new LocationResult(Collections.singletonList(location)));
            }
        };
        LocationListener previous = listeners.put(callback, listener);
        if (previous != null) {
            locationManager.removeUpdates(previous);
        }
        new Handler(target).post(new Runnable() {
            public void run() {
                if (listeners.get(callback) != listener) {
                    return;
                }
                Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (last != null) {
                    callback.a(new LocationResult(Collections.singletonList(last)));
                }
            }
        });
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0.0f, listener, target);
        return done();
    }

    public d.f.b.c.n.i<Void> d(b_2 callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return done();
    }

    private static d.f.b.c.n.i<Void> done() {
        d0<Void> task = new d0<>();
        task.setResult(null);
        return task;
    }
}
