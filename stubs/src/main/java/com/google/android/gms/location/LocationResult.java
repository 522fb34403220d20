// Stands in for the fused location LocationResult: d() = the last location.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public class LocationResult {
    public final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public Location d() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
