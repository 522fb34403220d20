package com.bratano.app.gps.navigation.live.maps.satellite.location;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow for the platform Geocoder: every instance answers from the same static list, or
 * fails with an IOException when {@link #failure} is set. Use with @Config(shadows = TestGeocoder.class)
 * and call {@link #reset()} before each test: Robolectric runs no resetter for shadows given in @Config.
 */
@Implements(Geocoder.class)
public class TestGeocoder {
    public static List<Address> addresses = new ArrayList<>();
    public static boolean failure;

    public static Address address(String line, String county, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setSubAdminArea(county);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        return answer();
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        return answer();
    }

    private static List<Address> answer() throws IOException {
        if (failure) {
            throw new IOException("geocoder down");
        }
        return new ArrayList<>(addresses);
    }

    public static void reset() {
        addresses = new ArrayList<>();
        failure = false;
    }
}
