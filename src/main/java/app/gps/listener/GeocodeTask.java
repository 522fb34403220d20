/*
 * Resolves an address string to a LatLng off the main thread: doInBackground asks the platform
 * Geocoder for at most one match and keeps its coordinates in location, and onPostExecute passes
 * location and errorMessage to callback on the main thread. The public callback field must be set
 * before the task finishes, or the result is dropped.
 */
package app.gps.listener;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.bratano.app.gps.navigation.live.maps.satellite.location.R;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class GeocodeTask extends AsyncTask<Void, Void, Void> {

    /**
     * Held weakly so a pending task does not keep the Activity reachable; each use re-reads it,
     * and a cleared reference makes doInBackground skip geocoding.
     */
    public WeakReference<Activity> activityRef;

    public LatLng location = null;

    /**
     * Stays empty unless an IOException occurs, so a null location with an empty message means no
     * match or some other caught exception.
     */
    public String errorMessage = "";

    public String address;
    public GeocodeCallback callback;

    public GeocodeTask(Activity activity, String address) {
        activityRef = new WeakReference<>(activity);
        this.address = address;
    }


    @Override
    public Void doInBackground(Void... voids) {
        if (activityRef.get() != null) {

            Geocoder geocoder = new Geocoder(activityRef.get(), Locale.getDefault());

            List<Address> addressList = null;
            try {
                //getting an address to work with by geocoding the address string!

                addressList = geocoder.getFromLocationName(address, 1);

                if (addressList != null && addressList.size() > 0) {
                    Address address = addressList.get(0);

                    if (address != null) {
                        location = new LatLng(address.getLatitude(), address.getLongitude());
                    }
                }
            } catch (IOException ioException) {

                if (activityRef.get() != null) {
                    errorMessage = activityRef.get().getString(R.string.service_unavailable);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        if (callback != null) {
            callback.onGeocodeResult(location, errorMessage);
        }

    }
}
