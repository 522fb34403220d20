/*
 * Tests the address lookup service. lookUp builds the intent the screens send, a ResultReceiver
 * plus a fixed GPS fix, and runs onHandleIntent on the test thread, so code and text are set by
 * the time it returns. TestGeocoder, installed as a shadow, returns the queued addresses or fails
 * on request. A reply with code 0 carries the address lines; a reply with code 1 carries an error
 * text. The last test drives the real screen through the MyLocationScreenTest helpers to check
 * that a failed reply leaves the address empty and that a later fix starts a new lookup.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.ResultReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class AddressServiceTest {
    /**
     * -1 means no reply has arrived yet; the tests expect only 0 or 1 from the service.
     */
    int code = -1;
    String text;

    @Before
    @After // TestGeocoder's @Resetter is not called for a @Config shadow
    public void reset() {
        // Clears the queued addresses and the failure flag, which are static and would otherwise
        // carry over between tests.
        TestGeocoder.reset();
    }

    /** Sends a fix to the service the way the screens do and keeps its reply. */
    void lookUp() {
        Location fix = new Location("gps");
        fix.setLatitude(40.6892);
        fix.setLongitude(-74.0445);
        Intent intent = new Intent()
                .putExtra(GpsNavigationMyLocationScreen.$PACKAGE_NAME_RECEIVER, new ResultReceiver(null) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        code = resultCode;
                        text = resultData.getString(GpsNavigationMyLocationScreen.$PACKAGE_DATA_RESULT);
                    }
                })
                .putExtra(GpsNavigationMyLocationScreen.$LOCATION_DATA_PACKAGE, fix);
        // Calling onHandleIntent directly, rather than starting the service, does the work inline;
        // the service is only created so it has a context.
        Robolectric.buildIntentService(GetFetchingAddressServices.class, intent).create().get().onHandleIntent(intent);
    }

    @Test
    public void foundAddressRepliesZeroWithItsLines() {
        Address address = TestGeocoder.address("Liberty Island", "New York County", 40.6892, -74.0445);
        address.setAddressLine(1, "New York, NY 10004");
        TestGeocoder.addresses.add(address);
        lookUp();
        assertEquals(0, code);
        // The reply joins the address lines with "\n", here the first line and the one set at
        // index 1.
        assertEquals("Liberty Island\nNew York, NY 10004", text);
    }

    @Test
    public void noAddressOrGeocoderFailureRepliesOneWithAnError() {
        // No address is queued, so the geocoder returns nothing and the service replies 1 with "No
        // address found".
        lookUp();
        assertEquals(1, code);
        assertEquals("No address found", text);

        // A forced geocoder failure gives a different error text under the same code 1.
        TestGeocoder.failure = true;
        lookUp();
        assertEquals(1, code);
        assertEquals("Service not available", text);
    }

    @Test
    public void failedReplyLeavesTheScreenAddressAndAllowsAnotherLookUp() {
        Application app = RuntimeEnvironment.getApplication();
        MyLocationScreenTest.givenFix(app, 40.6892, -74.0445);
        TestGeocoder.failure = true;
        GpsNavigationMyLocationScreen screen = Robolectric.buildActivity(GpsNavigationMyLocationScreen.class,
                MyLocationScreenTest.tile(R.id.my_location)).setup().get();
        MyLocationScreenTest.idle();
        MyLocationScreenTest.runAddressService(app);
        // After a failed reply the screen keeps its address text empty instead of showing the
        // error.
        assertEquals("", screen.addressText.getText().toString());

        TestGeocoder.failure = false;
        TestGeocoder.addresses.add(TestGeocoder.address("Liberty Island", "New York County", 40.6892, -74.0445));
        Location next = new Location(LocationManager.GPS_PROVIDER);
        next.setLatitude(40.6893);
        next.setLongitude(-74.0446);
        // A fix moved slightly from the first one is delivered, so the screen starts a second
        // lookup that now succeeds.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(next);
        MyLocationScreenTest.idle();
        MyLocationScreenTest.runAddressService(app);
        assertEquals("Liberty Island", screen.addressText.getText().toString());
    }
}
