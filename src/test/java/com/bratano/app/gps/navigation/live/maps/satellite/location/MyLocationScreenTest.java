/*
 * Drives the my-location screen end to end under Robolectric, with TestGeocoder as the geocoder.
 * Static helpers grant location, fake a last GPS fix and open the screen through the main screen's
 * tile; failingAd is also used by NearbyPlacesScreenTest. Robolectric only queues started
 * services, so runAddressService runs the address service the screen requested. Steps follow the
 * screen's own order: the fix is set before opening, geocoder results are set before the service
 * runs, and the service is run after any action that asks for an address. TestGeocoder's static
 * state and Place.clickCount are reset around every test so that addresses from one test cannot
 * reach another.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.gps.listener.LocationDatabase;
import app.gps.listener.Place;
import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class MyLocationScreenTest {
    /**
     * These are instance fields, so they are fetched again for each test method, since JUnit
     * creates a new instance per test.
     */
    Application app = RuntimeEnvironment.getApplication();
    LocationManager locationManager = app.getSystemService(LocationManager.class);

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Clicks a main-screen tile and returns the intent it starts. */
    static Intent tile(int id) {
        // Going through a main-screen tile gives the screen the same intent a real tile click
        // starts.
        GpsNavigationMainScreen main = Robolectric.buildActivity(GpsNavigationMainScreen.class).setup().get();
        main.findViewById(id).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** GPS on with a last known fix, fine location granted. */
    static void givenFix(Application app, double lat, double lng) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The fix is stamped with the current time rather than left at zero.
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Runs the address service for the intent the screen started, as Android would. */
    static void runAddressService(Application app) {
        Intent intent = shadowOf(app).getNextStartedService();
        // Fails if the screen started some other service; if it started none, intent is null and
        // this line throws.
        assertEquals(GetFetchingAddressServices.class.getName(), intent.getComponent().getClassName());
        // onHandleIntent is called directly on the test thread. The looper is then drained so that
        // results posted back to the screen are delivered.
        Robolectric.buildIntentService(GetFetchingAddressServices.class, intent).create().get().onHandleIntent(intent);
        idle();
    }

    /** An interstitial that the ad service fails to show: it reports b(error) instead of shown and dismissed. */
    static d.f.b.c.a.z.a failingAd() {
        return new d.f.b.c.a.z.a("failing") {
            @Override
            public void c(Activity activity) {
                // The attempt is counted, and callback.b is posted rather than called inline, so
                // the screen only receives it when the looper is next drained.
                showCount++;
                new Handler(Looper.getMainLooper()).post(() -> callback.b(new d.f.b.c.a.a()));
            }
        };
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static TextView[] snackbar(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The last child of the content frame is taken to be the snackbar, which requires it to be
        // the most recently added view; its first two children are read as the message and the
        // action.
        ViewGroup bar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        return new TextView[]{(TextView) bar.getChildAt(0), (TextView) bar.getChildAt(1)};
    }

    @Before
    @After // TestGeocoder's @Resetter is not called for a @Config shadow
    public void reset() {
        TestGeocoder.reset();
        // Place.clickCount is static and would otherwise carry over between tests.
        Place.clickCount = 0;
    }

    GpsNavigationMyLocationScreen open() {
        // Each call builds a new main screen and clicks the tile again. A second call therefore
        // gives a second screen, which sees any rows the first one saved.
        GpsNavigationMyLocationScreen screen = Robolectric.buildActivity(GpsNavigationMyLocationScreen.class,
                tile(R.id.my_location)).setup().get();
        idle();
        return screen;
    }

    void click(GpsNavigationMyLocationScreen screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    @Test
    public void fixAndMapTapAreMarkedWithTheirAddress() {
        givenFix(app, 48.8584, 2.2945);
        TestGeocoder.addresses.add(TestGeocoder.address("Champ de Mars, Paris", "Paris", 48.8584, 2.2945));
        GpsNavigationMyLocationScreen screen = open();

        // Opening the screen with a fix yields exactly one marker, a camera on the fix and zoom
        // 15.
        assertEquals(1, screen.googleMap.markers.size());
        assertEquals(48.8584, screen.googleMap.markers.get(0).position.k, 0);
        assertFalse(screen.googleMap.markers.get(0).icon.bitmap.isRecycled());
        assertEquals(2.2945, screen.googleMap.cameraTarget.l, 0);
        assertEquals(15f, screen.googleMap.zoom, 0);
        // The address text is filled only once the service has run.
        runAddressService(app);
        assertEquals("Champ de Mars, Paris", screen.addressText.getText().toString());

        // Replacing entry 0 makes the next lookup return the Louvre. The map tap needs no service
        // run: the address text has changed as soon as the listener returns.
        TestGeocoder.addresses.set(0, TestGeocoder.address("Louvre, Paris", "Paris", 48.86, 2.33));
        screen.googleMap.clickListener.t(new LatLng(48.86, 2.33));
        assertEquals(1, screen.googleMap.markers.size());
        assertEquals("Louvre, Paris", screen.googleMap.markers.get(0).title);
        assertEquals(48.86, screen.googleMap.cameraTarget.k, 0);
        assertEquals("Louvre, Paris", screen.addressText.getText().toString());

        // Each zoom button changes the zoom by one step: 15 becomes 16, then 15 and then 14.
        click(screen, R.id.zoom_in);
        assertEquals(16f, screen.googleMap.zoom, 0);
        click(screen, R.id.zoom_out);
        click(screen, R.id.zoom_out);
        assertEquals(14f, screen.googleMap.zoom, 0);

        // The current-location button marks the fix again and asks the service anew.
        click(screen, R.id.gps_current_location);
        assertEquals(48.8584, screen.googleMap.cameraTarget.k, 0);
        runAddressService(app);
        // The geocoder still holds the Louvre entry, so the renewed lookup returns it even though
        // the camera is back on the fix.
        assertEquals("Louvre, Paris", screen.addressText.getText().toString());
    }

    @Test
    public void copySaveUnsaveAndShareTheAddress() {
        givenFix(app, 51.5007, -0.1246);
        TestGeocoder.addresses.add(TestGeocoder.address("Westminster, London", "Greater London", 51.5007, -0.1246));
        GpsNavigationMyLocationScreen screen = open();
        runAddressService(app);

        click(screen, R.id.gps_location_copy);
        assertEquals("Location Copied", toast());
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("Westminster, London", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A tap where the geocoder fails leaves the shown address with its own coordinates.
        TestGeocoder.failure = true;
        screen.googleMap.clickListener.t(new LatLng(48.86, 2.33));
        // The failure flag is cleared at once so that later lookups succeed again.
        TestGeocoder.failure = false;

        click(screen, R.id.gps_save_location);
        assertEquals("Location saved", toast());
        assertTrue(screen.saveButton.isSelected());
        // The saved row holds the fix's coordinates, not the coordinates of the failed tap at
        // 48.86, 2.33, and they read back as the strings "51.5007" and "-0.1246".
        Cursor row = LocationDatabase.database.rawQuery("select gps_lat_value, gps_long_value, gps_location_name,"
                + " gps_location_city_name from gps_location_result", null);
        assertEquals(1, row.getCount());
        row.moveToFirst();
        assertEquals(Arrays.asList("51.5007", "-0.1246", "Westminster, London", "Greater London"),
                Arrays.asList(row.getString(0), row.getString(1), row.getString(2), row.getString(3)));
        row.close();

        // Coming back to a saved address shows it saved; a tap there deletes the row.
        screen = open();
        runAddressService(app);
        assertTrue(screen.saveButton.isSelected());
        click(screen, R.id.gps_save_location);
        assertEquals("Location unsaved", toast());
        assertFalse(screen.saveButton.isSelected());
        // A result of -1 from findLocationId means no row with that name remains.
        assertEquals(-1, screen.locationDb.findLocationId("Westminster, London"));

        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "some.sharer";
        sharer.activityInfo.name = "some.sharer.Share";
        // A handler is registered for ACTION_SEND with text/plain so that the share intent inside
        // the chooser resolves.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        click(screen, R.id.gps_share_location);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is a maps query built from "loc: " plus the address text, not from the
        // coordinates.
        assertEquals("http://maps.google.com/maps?q=loc: Westminster, London", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void blankTextAndMissingCoordinatesOnlyToast() {
        // Permission is granted and GPS is on, but there is no last fix and no geocoder entry, so
        // the address stays blank.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        GpsNavigationMyLocationScreen screen = open();

        click(screen, R.id.gps_location_copy);
        assertEquals("Location Empty", toast());
        click(screen, R.id.gps_share_location);
        assertEquals("Address not found", toast());
        // Sharing a blank address only toasts and starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A spoken address gives text but no coordinates: nothing is stored.
        Intent spoken = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("Big Ben")));
        // The speech result is delivered straight through onActivityResult, with request code 10
        // and a results list shaped like the one a recognizer returns.
        screen.onActivityResult(10, Activity.RESULT_OK, spoken);
        assertEquals("Big Ben", screen.addressText.getText().toString());
        click(screen, R.id.gps_save_location);
        assertEquals("Location not found", toast());
        assertFalse(screen.saveButton.isSelected());
        assertEquals(-1, screen.locationDb.findLocationId("Big Ben"));
    }

    @Test
    public void gpsOffAsksToEnableIt() {
        // GPS is off and no permission is granted, so the screen's setup ends in the Enable Gps
        // dialog.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<GpsNavigationMyLocationScreen> controller =
                Robolectric.buildActivity(GpsNavigationMyLocationScreen.class, tile(R.id.my_location)).setup();
        GpsNavigationMyLocationScreen screen = controller.get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enable Gps", shadowOf(dialog).getTitle().toString());
        // The positive button opens the location settings but leaves the screen running.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        assertFalse(screen.isFinishing());

        // Pausing and resuming brings the dialog up again; this time the negative button finishes
        // the screen.
        controller.pause().resume();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void missingPermissionIsRequestedOrExplained() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        String fine = Manifest.permission.ACCESS_FINE_LOCATION;
        GpsNavigationMyLocationScreen screen = open();
        // Without a rationale, opening the screen requests fine location straight away, with
        // request code 34.
        assertEquals(34, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(fine, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        // Once the rationale flag is set, the next screen shows a snackbar instead of requesting,
        // and it requests only when the snackbar's action is clicked.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(fine, true);
        GpsNavigationMyLocationScreen explained = open();
        TextView[] bar = snackbar(explained);
        assertEquals(app.getString(R.string.permission_necessary), bar[0].getText().toString());
        assertNull(shadowOf(explained).getLastRequestedPermission());
        bar[1].performClick();
        assertEquals(34, shadowOf(explained).getLastRequestedPermission().requestCode);

        // A denial is delivered directly. The snackbar is replaced by the denied explanation, and
        // its action opens this package's app details settings.
        explained.onRequestPermissionsResult(34, new String[]{fine}, new int[]{PackageManager.PERMISSION_DENIED});
        bar = snackbar(explained);
        assertEquals(app.getString(R.string.explanation_permission_denied), bar[0].getText().toString());
        bar[1].performClick();
        Intent settings = shadowOf(explained).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }
}
