/*
 * Robolectric tests for the voice navigation screen, opened from the main screen's voice tile with
 * the GPS provider switched on or off, fine location permission granted or not, and a last known
 * location at 48.85,2.29. speak() plays the speech recognizer's round trip and waits for the
 * geocoding to report back, while TestGeocoder answers from its static list or fails. Tests check
 * the markers, camera and toasts after each spoken place, the directions intent from Go, the
 * enable-GPS dialog, and the permission request with its snackbars. TestGeocoder is reset before
 * each test because its state is static.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import d.f.b.c.j.g.d_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class VoiceNavigationScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager sets the provider state and the last known location that open()
     * seeds.
     */
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void setUp() {
        TestGeocoder.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Opens the screen from the main screen's tile with a last known fix at 48.85,2.29. */
    private ActivityController<GpsNavigationVoiceNavigationScreen> open(boolean gps, boolean permission) {
        // The gps flag drives the enable-GPS dialog tested in gpsOffAsksToEnableItAndCancelLeaves.
        shadowOf(locationManager).setProviderEnabled(GPS_PROVIDER, gps);
        if (permission) {
            // Without the grant, the screen is left to request ACCESS_FINE_LOCATION itself.
            shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        }
        Location fix = new Location(GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.29);
        // Seeded before the main screen is built, so the voice screen can read it during its own
        // setup.
        shadowOf(locationManager).setLastKnownLocation(GPS_PROVIDER, fix);
        GpsNavigationMainScreen main = Robolectric.buildActivity(GpsNavigationMainScreen.class).setup().get();
        main.findViewById(R.id.voice_navigation).performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<GpsNavigationVoiceNavigationScreen> controller =
                Robolectric.buildActivity(GpsNavigationVoiceNavigationScreen.class, intent).setup();
        idle();
        return controller;
    }

    /** Taps the mic, answers the recognizer with the words and waits for GeocodeTask to report. */
    private static void speak(GpsNavigationVoiceNavigationScreen screen, String words) throws InterruptedException {
        // The mic click must start a recognizer activity for result with request code 10.
        screen.findViewById(R.id.voice_mic).performClick();
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals(10, asked.requestCode);
        shadowOf(screen).getNextStartedActivity(); // the same start, also kept in the plain list
        // Delivers RESULT_OK with a one-word-list result, as the recognizer would.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList(words))));
        // The task runs on AsyncTask's serial executor: once a later job there has run, its
        // result is posted to the main looper.
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        // Fails the test if the executor has not reached the queued job within ten seconds; the
        // idle that follows delivers the posted result.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void go(GpsNavigationVoiceNavigationScreen screen) {
        screen.findViewById(R.id.go_btn).performClick();
        idle();
    }

    @Test
    public void spokenPlaceIsMarkedAndGoOpensDirectionsFromTheFix() throws Exception {
        GpsNavigationVoiceNavigationScreen screen = open(true, true).get();
        // Before anything is spoken, the single marker sits on the seeded location, checked to
        // 1e-9, and the banner is visible.
        assertEquals(1, screen.googleMap.markers.size());
        d_2 fixMarker = screen.googleMap.markers.get(0);
        assertEquals(48.85, fixMarker.position.k, 1e-9);
        assertEquals(2.29, fixMarker.position.l, 1e-9);
        assertEquals(View.VISIBLE, screen.adView.getVisibility());

        TestGeocoder.addresses.add(TestGeocoder.address("Champ de Mars", "Paris", 48.8583, 2.2944));
        speak(screen, "eiffel tower");
        // The spoken words go into voiceText and become the marker's title, not the geocoded
        // address line.
        assertEquals("eiffel tower", screen.voiceText.getText().toString());
        // Still one marker: the destination takes the place of the location marker.
        assertEquals(1, screen.googleMap.markers.size());
        d_2 destination = screen.googleMap.markers.get(0);
        assertEquals("eiffel tower", destination.title);
        assertEquals(48.8583, destination.position.k, 1e-9);
        // The camera moves to the destination; its l field holds 2.2944.
        assertEquals(2.2944, screen.googleMap.cameraTarget.l, 1e-9);

        // A second place replaces the first on the map and as Go's destination.
        TestGeocoder.addresses.set(0, TestGeocoder.address("Bennelong Point", "Sydney", -33.8568, 151.2153));
        speak(screen, "opera house");
        assertEquals(1, screen.googleMap.markers.size());
        destination = screen.googleMap.markers.get(0);
        assertEquals("opera house", destination.title);
        assertEquals(-33.8568, destination.position.k, 1e-9);
        assertEquals(151.2153, destination.position.l, 1e-9);

        go(screen);
        Intent directions = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // saddr comes from the last known location and daddr from the latest geocoded place, with
        // commas encoded as %2C: 48.85,2.29 becomes 48.85%2C2.29.
        assertEquals("http://maps.google.com/maps?saddr=48.85%2C2.29&daddr=-33.8568%2C151.2153",
                directions.getDataString());
    }

    @Test
    public void unknownPlaceOrGeocoderFailureToastsAndGoOpensNothing() throws Exception {
        GpsNavigationVoiceNavigationScreen screen = open(true, true).get();
        // After a marked place, a lookup without a match leaves no destination on the map.
        TestGeocoder.addresses.add(TestGeocoder.address("Champ de Mars", "Paris", 48.8583, 2.2944));
        speak(screen, "eiffel tower");
        TestGeocoder.addresses.clear();
        // An empty answer after a marked place toasts not_found_address and removes the earlier
        // marker.
        speak(screen, "nowhere at all");
        assertEquals(screen.getString(R.string.not_found_address), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.googleMap.markers.isEmpty());
        go(screen);
        // With no destination left, Go toasts and starts nothing.
        assertEquals("Location not found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        TestGeocoder.addresses.add(TestGeocoder.address("Champ de Mars", "Paris", 48.8583, 2.2944));
        speak(screen, "eiffel tower");
        // Every lookup now throws IOException, which must toast service_unavailable and clear the
        // markers.
        TestGeocoder.failure = true;
        speak(screen, "eiffel tower");
        assertEquals(screen.getString(R.string.service_unavailable), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.googleMap.markers.isEmpty());
    }

    @Test
    public void gpsOffAsksToEnableItAndCancelLeaves() {
        ActivityController<GpsNavigationVoiceNavigationScreen> controller = open(false, true);
        GpsNavigationVoiceNavigationScreen screen = controller.get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enable Gps", shadowOf(dialog).getTitle().toString());
        // The positive button opens the location source settings and keeps the screen open, with
        // no marker drawn.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        assertFalse(screen.isFinishing());
        assertTrue(screen.googleMap.markers.isEmpty());

        // Pausing and resuming shows the dialog again; its negative button finishes the screen.
        controller.pause().resume();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void missingPermissionIsAskedForAndGrantingItMarksTheFix() {
        ActivityController<GpsNavigationVoiceNavigationScreen> controller = open(true, false);
        GpsNavigationVoiceNavigationScreen screen = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Without the grant, the screen asks for ACCESS_FINE_LOCATION alone with request code 34
        // and draws no marker.
        assertEquals(34, request.requestCode);
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION}, request.requestedPermissions);
        assertTrue(screen.googleMap.markers.isEmpty());

        // With a rationale due, a snackbar explains and its OK asks again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        controller.pause().resume();
        ViewGroup bar = snackbar(screen);
        assertEquals(screen.getString(R.string.permission_necessary), text(bar));
        bar.getChildAt(1).performClick();
        // A new request object, compared by identity, shows that OK asked for the permission
        // again.
        assertTrue(shadowOf(screen).getLastRequestedPermission() != request);

        // A denial shows the explanation snackbar, whose action opens the app's details settings.
        screen.onRequestPermissionsResult(34, new String[]{ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        bar = snackbar(screen);
        assertEquals(screen.getString(R.string.explanation_permission_denied), text(bar));
        bar.getChildAt(1).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        // The grant goes into the shadow application first, so the screen's own permission check
        // passes when it handles the result.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        screen.onRequestPermissionsResult(34, new String[]{ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(1, screen.googleMap.markers.size());
    }

    /** The snackbar's bar, the last child of the content frame: its message, then its action. */
    private static ViewGroup snackbar(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // Looks up the last child of the content frame each time, so a newer snackbar replaces the
        // one read before.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    private static String text(ViewGroup bar) {
        // Child 0 of the bar is its message; child 1, clicked in the test, is the action.
        return ((TextView) bar.getChildAt(0)).getText().toString();
    }
}
