// Stands in for the fused location LocationRequest: f = interval, d = fastest interval, q = priority.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public long interval = 3600000L;
    public long fastestInterval = 600000L;
    public int priority = 102;

    public LocationRequest f(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest d(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    public LocationRequest q(int priority) {
        this.priority = priority;
        return this;
    }
}
