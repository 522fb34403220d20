/*
 * Delivers one geocoding outcome: a possibly null LatLng plus an error message.
 */
package app.gps.listener;

import com.google.android.gms.maps.model.LatLng;

public interface GeocodeCallback {

    void onGeocodeResult(LatLng latLng, String error);

}
