// Stands in for the Maps LatLng: k = latitude, l = longitude.
package com.google.android.gms.maps.model;

public class LatLng {
    public final double k;
    public final double l;

    public LatLng(double latitude, double longitude) {
        this.k = latitude;
        this.l = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + k + "," + l + ")";
    }
}
