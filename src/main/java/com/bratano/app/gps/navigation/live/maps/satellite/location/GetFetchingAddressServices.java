/*
 * Reverse-geocodes one location per intent on the service's worker thread and reports the outcome
 * to the caller's ResultReceiver. A geocoder IOException and a null or empty result each end with
 * code 1 and a localized message. A match ends with code 0 and its address lines joined by
 * newlines.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns the Location under "$LOCATION_DATA_PACKAGE" into an address and replies to the
 * ResultReceiver under "$PACKAGE_NAME_RECEIVER": result 0 with the address lines, or result 1
 * with an error text, under "$PACKAGE_DATA_RESULT".
 */
public class GetFetchingAddressServices extends IntentService {

    public GetFetchingAddressServices() {
        super("GetFetchingAddressServices");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        ResultReceiver receiver = intent.getParcelableExtra("$PACKAGE_NAME_RECEIVER");
        Location location = intent.getParcelableExtra("$LOCATION_DATA_PACKAGE");
        Bundle bundle = new Bundle();
        List<Address> addresses;
        try {
            // Asks for at most one match, so only the first candidate's lines are ever sent.
            addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            bundle.putString("$PACKAGE_DATA_RESULT", getString(R.string.service_unavailable));
            receiver.send(1, bundle);
            return;
        }
        if (addresses == null || addresses.isEmpty()) {
            bundle.putString("$PACKAGE_DATA_RESULT", getString(R.string.no_address_found));
            receiver.send(1, bundle);
            return;
        }
        Address address = addresses.get(0);
        ArrayList<String> lines = new ArrayList<>();
        // The bound is inclusive because getMaxAddressLineIndex gives the last valid index; an
        // address with no lines gives -1, so the loop adds nothing.
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            lines.add(address.getAddressLine(i));
        }
        bundle.putString("$PACKAGE_DATA_RESULT", TextUtils.join("\n", lines));
        receiver.send(0, bundle);
    }
}
