/*
 * Robolectric tests for the route finder screen, opened with a last known location and the
 * route_finder tile intent from MyLocationScreenTest's helpers, while TestGeocoder answers every
 * address lookup from its static list. Each test clicks the screen's buttons or its map and then
 * checks the two address fields, the map markers, the toasts and the ACTION_VIEW intent the screen
 * starts. TestGeocoder's list and Place.clickCount are static and shared across tests, so reset()
 * clears both around every test.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import static com.bratano.app.gps.navigation.live.maps.satellite.location.MyLocationScreenTest.givenFix;
import static com.bratano.app.gps.navigation.live.maps.satellite.location.MyLocationScreenTest.idle;
import static com.bratano.app.gps.navigation.live.maps.satellite.location.MyLocationScreenTest.runAddressService;
import static com.bratano.app.gps.navigation.live.maps.satellite.location.MyLocationScreenTest.tile;
import static com.bratano.app.gps.navigation.live.maps.satellite.location.MyLocationScreenTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.speech.RecognizerIntent;

import app.gps.listener.Place;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class RouteFinderScreenTest {
    /**
     * Application shared with givenFix and runAddressService, which read and write state through
     * it.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Before
    @After // TestGeocoder's @Resetter is not called for a @Config shadow
    public void reset() {
        TestGeocoder.reset();
        // Place.clickCount is static, and SavedLocationsScreenTest sets it to 10 to make a screen
        // wait for its interstitial, so zeroing it stops that count leaking into these tests.
        Place.clickCount = 0;
    }

    /**
     * The last known location is set before the activity is built so the screen can read it during
     * setup; idle() then runs the work setup posted before any assertion.
     */
    GpsNavigationRouteFinderScreen open() {
        givenFix(app, 40.7484, -73.9857);
        GpsNavigationRouteFinderScreen screen = Robolectric.buildActivity(GpsNavigationRouteFinderScreen.class,
                tile(R.id.route_finder)).setup().get();
        idle();
        return screen;
    }

    /**
     * Idling after the click lets callbacks posted by the click run, so the assertions see their
     * effect.
     */
    void click(GpsNavigationRouteFinderScreen screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /**
     * Returns {current, destination}, so one assertEquals on Arrays.asList can check the order
     * after a swap.
     */
    String[] fields(GpsNavigationRouteFinderScreen screen) {
        return new String[]{screen.currentAddressField.getText().toString(),
                screen.destinationAddressField.getText().toString()};
    }

    @Test
    public void currentAddressAndTappedDestinationOpenTheRoute() {
        // The geocoder ignores the coordinates it is given and answers with a copy of this list,
        // so every lookup in this test gets this one address until the entry is replaced.
        TestGeocoder.addresses.add(TestGeocoder.address("Empire State Building", "New York", 40.7484, -73.9857));
        GpsNavigationRouteFinderScreen screen = open();
        // The map's camera starts on the seeded location: its k field holds 40.7484 exactly, with
        // zero tolerance.
        assertEquals(40.7484, screen.map.cameraTarget.k, 0);
        runAddressService(app);
        click(screen, R.id.gps_current_location);
        assertEquals("Empire State Building", screen.currentAddressField.getText().toString());

        // Replacing index 0 keeps the list at one entry, so the next lookup, the map tap below,
        // answers with Central Park & Zoo.
        TestGeocoder.addresses.set(0, TestGeocoder.address("Central Park & Zoo", "New York", 40.78, -73.96));
        // A tap goes straight to the map's click listener; the screen must then hold exactly one
        // marker, titled with the address line, and put that line into the destination field.
        screen.map.clickListener.t(new LatLng(40.78, -73.96));
        assertEquals(1, screen.map.markers.size());
        assertEquals(40.78, screen.map.markers.get(0).position.k, 0);
        assertEquals("Central Park & Zoo", screen.map.markers.get(0).title);
        assertEquals("Central Park & Zoo", screen.destinationAddressField.getText().toString());

        click(screen, R.id.gps_swap_location);
        assertEquals(Arrays.asList("Central Park & Zoo", "Empire State Building"), Arrays.asList(fields(screen)));

        click(screen, R.id.go_btn); // through the loaded interstitial
        Intent route = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // saddr is the current field and daddr the destination after the swap, with spaces encoded
        // as %20 and & as %26: "Central Park & Zoo" becomes Central%20Park%20%26%20Zoo.
        assertEquals("http://maps.google.com/maps?saddr=Central%20Park%20%26%20Zoo&daddr=Empire%20State%20Building",
                route.getDataString());
    }

    @Test
    public void spokenAddressFillsTheCurrentFieldAndSwapTrims() {
        GpsNavigationRouteFinderScreen screen = open();
        Intent spoken = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("Times Square", "Time Square")));
        // Request code 10 with RESULT_OK delivers two candidates; only the first, "Times Square",
        // ends up in the current field once the current-location button is clicked.
        screen.onActivityResult(10, Activity.RESULT_OK, spoken);
        click(screen, R.id.gps_current_location);
        assertEquals("Times Square", screen.currentAddressField.getText().toString());

        screen.currentAddressField.setText("  Times Square ");
        // Both fields are padded with spaces; after the swap each holds its trimmed text,
        // "Brooklyn Bridge" and "Times Square".
        screen.destinationAddressField.setText(" Brooklyn Bridge");
        click(screen, R.id.gps_swap_location);
        assertEquals(Arrays.asList("Brooklyn Bridge", "Times Square"), Arrays.asList(fields(screen)));
    }

    @Test
    public void blankFieldMakesSwapAndGoOnlyToast() {
        GpsNavigationRouteFinderScreen screen = open();
        screen.currentAddressField.setText("Times Square");
        // A field of spaces alone counts as blank: the swap only toasts and leaves both fields,
        // spaces included, unchanged.
        screen.destinationAddressField.setText("   ");
        click(screen, R.id.gps_swap_location);
        assertEquals("Enter Current & Destination Address", toast());
        assertEquals(Arrays.asList("Times Square", "   "), Arrays.asList(fields(screen)));

        screen.currentAddressField.setText("");
        screen.destinationAddressField.setText("Brooklyn Bridge");
        click(screen, R.id.go_btn);
        assertEquals("Enter Current & Destination Address", toast());
        // Two toasts prove that both the swap and the Go click were refused, and no route activity
        // was started.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backLeavesThroughTheLoadedInterstitial() {
        GpsNavigationRouteFinderScreen screen = open();
        // The ad is kept in a local so its show count can still be read after the back click.
        d.f.b.c.a.z.a ad = screen.interstitialAd;
        click(screen, R.id.back_btn);
        assertEquals(1, ad.showCount);
        assertTrue(screen.isFinishing());

        GpsNavigationRouteFinderScreen noAd = open();
        // With no interstitial at all, back must still finish the screen.
        noAd.interstitialAd = null;
        noAd.onBackPressed();
        assertTrue(noAd.isFinishing());
    }
}
