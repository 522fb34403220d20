/*
 * Tests the area calculator screen, opened the way a user reaches it: a click on the main screen's
 * tile, then the started intent. setUp resets the static unit choices in Place and gives the
 * shadow LocationManager an enabled GPS provider with a last fix at 10,20. This makes an opened
 * screen centre on that fix with one marker. Each tap adds a point and a numbered marker, redraws
 * the polygon, and updates the area and length text. Other tests cover the area and Vincenty
 * distance maths, the units, clear and calculate dialogs, the map type menu, GPS being off and the
 * permission flow.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.gps.listener.Place;
import app.gps.listener.SavedLocation;

@RunWith(RobolectricTestRunner.class)
public class AreaCalculatorScreenTest {
    private LocationManager locationManager;

    @Before
    public void setUp() {
        // The Place unit fields are static and survive between tests; index 0 goes with the
        // square-metre and metre suffixes set below.
        Place.areaUnitIndex = 0;
        Place.lengthUnitIndex = 0;
        Place.areaSuffix = "m²";
        Place.lengthSuffix = "m";
        locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(10.0);
        fix.setLongitude(20.0);
        // This last known fix is what the screen centres on and marks when it opens with
        // permission.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static void idle() {
        // Advances the main looper clock by 300 ms and runs anything due in that time, including
        // delayed posts made by clicks and dialogs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static GpsNavigationAreaCalculatorScreen open(boolean permission) {
        if (permission) {
            // Without this grant the screen asks for the permission instead of showing the fix;
            // missingPermissionIsRequestedDeniedThenGranted uses that path.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        GpsNavigationMainScreen main = Robolectric.buildActivity(GpsNavigationMainScreen.class).setup().get();
        main.findViewById(R.id.area_calculator).performClick();
        idle();
        // The main screen's click only starts an intent; the calculator is then built from that
        // intent so it sees the same extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        GpsNavigationAreaCalculatorScreen screen =
                Robolectric.buildActivity(GpsNavigationAreaCalculatorScreen.class, intent).setup().get();
        idle();
        return screen;
    }

    private static void tap(GpsNavigationAreaCalculatorScreen screen, double lat, double lng) {
        // Passes the point to the map's click listener, then idles so the screen's response has
        // run before the caller asserts.
        screen.map.clickListener.t(new LatLng(lat, lng));
        idle();
    }

    private static void assertAt(double lat, double lng, LatLng at) {
        // Coordinates are compared with zero tolerance, since they pass through unchanged.
        assertEquals(lat, at.k, 0.0);
        assertEquals(lng, at.l, 0.0);
    }

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tapsDrawTheAreaThenCalculateClearAndBack() {
        GpsNavigationAreaCalculatorScreen screen = open(true);
        assertAt(10.0, 20.0, screen.map.cameraTarget);
        assertEquals(1, screen.map.markers.size());

        tap(screen, 0.0, 0.0);
        tap(screen, 0.01, 0.0);
        tap(screen, 0.01, 0.01);
        // the first tap took the fix marker away; one numbered marker per point
        assertEquals(3, screen.map.markers.size());
        for (int n = 0; n < 3; n++) {
            assertEquals(n, screen.map.markers.get(n).tag);
            // Marker icons are still in use, so their bitmaps must not have been recycled after
            // being handed to the map.
            assertFalse(screen.map.markers.get(n).icon.bitmap.isRecycled());
        }
        assertAt(0.01, 0.01, screen.map.markers.get(2).position);
        assertEquals("3", screen.pointCountText.getText().toString());
        assertEquals(1, screen.map.polygons.size());
        // The drawn polygon uses exactly the screen's tapped points, in tap order.
        assertEquals(screen.points, screen.map.polygons.get(0).points);
        // On a 6,371 km sphere, 0.01° is 1,111.95 m, so the right triangle covers 1,111.95² / 2 ≈
        // 618,215.58 m².
        assertEquals("618,215.58 m²", screen.areaText.getText().toString());
        // Length is the open path of the taps on the ellipsoid, not the closed ring: 1,105.75 m
        // north plus 1,113.19 m east is 2,218.94 m.
        assertEquals("2,218.94 m", screen.lengthText.getText().toString());

        // Calculate twice: the total must not add up the segments again
        for (int round = 0; round < 2; round++) {
            screen.calculateDistanceButton.performClick();
            idle();
            AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
            // The dialog shows the same 2,218.94 m total in kilometres.
            assertEquals("2.22 km", text(details.getWindow().getDecorView(), R.id.total_distance));
            RecyclerView rows = details.findViewById(R.id.area_detail);
            // Three points give two segments, so there are two rows.
            assertEquals(2, rows.holders.size());
            android.view.View row = rows.holders.get(1).itemView;
            assertEquals("2", text(row, R.id.tvAreaLapSide1));
            assertEquals("3", text(row, R.id.tvAreaLapSide2));
            // The second row runs from point 2 to point 3; its 1,113.19 m is shown as 1.11 km.
            assertEquals("1.11 (km)", text(row, R.id.tvTotalLapArea));
            details.findViewById(R.id.close_popup).performClick();
            assertFalse(details.isShowing());
        }

        screen.clearTextButton.performClick();
        idle();
        AlertDialog clear = ShadowAlertDialog.getLatestAlertDialog();
        // Answering yes empties the points, removes the polygon and resets both labels.
        clear.findViewById(R.id.yes).performClick();
        idle();
        assertFalse(clear.isShowing());
        assertEquals("0.0 m²", screen.areaText.getText().toString());
        assertEquals("0.0 m", screen.lengthText.getText().toString());
        assertTrue(screen.points.isEmpty());
        assertNull(screen.polygon);
        assertTrue(screen.map.polygons.isEmpty());

        // back goes through the loaded interstitial, then leaves
        assertNotNull(screen.interstitialAd);
        screen.backButton.performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void polygonAreaNeedsThreePointsAndIgnoresDirection() {
        LatLng a = new LatLng(0.0, 0.0), b = new LatLng(0.01, 0.0), c = new LatLng(0.01, 0.01);
        // Fewer than three points enclose no area, so two points give 0.
        assertEquals(0.0, GpsNavigationAreaCalculatorScreen.calculatePolygonArea(Arrays.asList(a, b)), 0.0);
        double metresPerDegree = 2 * Math.PI * 6371000 / 360;
        double leg = 0.01 * metresPerDegree;
        // The same formula as the screen's text: half the squared leg, with the east–west leg
        // scaled by the cosine of the 0.01° latitude it lies on.
        double expected = leg * leg * Math.cos(Math.toRadians(0.01)) / 2;
        assertEquals(expected, GpsNavigationAreaCalculatorScreen.calculatePolygonArea(Arrays.asList(a, b, c)), 1e-6);
        // Reversing the point order gives the same value, so the signed area is made positive.
        assertEquals(expected, GpsNavigationAreaCalculatorScreen.calculatePolygonArea(Arrays.asList(c, b, a)), 1e-6);
        // a square: two triangles' worth
        LatLng d = new LatLng(0.0, 0.01);
        // The square is close to two of those triangles; the tolerance of leg² × 1e-4, about 124
        // m², absorbs the difference.
        assertEquals(2 * expected, GpsNavigationAreaCalculatorScreen.calculatePolygonArea(Arrays.asList(a, d, c, b)),
                leg * leg * 1e-4);
    }

    @Test
    public void distancesAreVincentyMetresPerSegment() {
        // Built with new, without any lifecycle, because computeDistances and totalDistance need
        // no views.
        GpsNavigationAreaCalculatorScreen screen = new GpsNavigationAreaCalculatorScreen();
        // Flinders Peak to Buninyong, the classic Vincenty test line: 54,972.271 m
        LatLng flinders = new LatLng(-(37 + 57 / 60.0 + 3.72030 / 3600), 144 + 25 / 60.0 + 29.52440 / 3600);
        LatLng buninyong = new LatLng(-(37 + 39 / 60.0 + 10.15610 / 3600), 143 + 55 / 60.0 + 35.38390 / 3600);
        List<SavedLocation> segments = screen.computeDistances(Arrays.asList(flinders, buninyong));
        // The total accumulates in the screen's totalDistance field, in metres.
        assertEquals(54972.271, screen.totalDistance, 0.001);
        assertEquals("54.97 (km)", segments.get(0).key);

        // totalDistance is not cleared by computeDistances, so it is reset by hand before the next
        // list.
        screen.totalDistance = 0.0;
        // one degree along the equator, a short hop (metres), and a repeated point (0 m)
        segments = screen.computeDistances(Arrays.asList(new LatLng(0, 0), new LatLng(0, 1),
                new LatLng(0, 1.005), new LatLng(0, 1.005)));
        assertEquals(3, segments.size());
        assertEquals("1", segments.get(0).name);
        // name and address hold the 1-based numbers of the segment's start and end points.
        assertEquals("2", segments.get(0).address);
        assertEquals("111.32 (km)", segments.get(0).key);
        // 0.005° of longitude at the equator is 556.60 m and stays in metres, while the 111,319 m
        // segment above is shown in kilometres.
        assertEquals("556.60 (m)", segments.get(1).key);
        // A repeated point adds a 0 m segment, shown as ".00" with no leading zero.
        assertEquals(".00 (m)", segments.get(2).key);
        assertEquals(111319.491 + 556.597, screen.totalDistance, 0.01);
        // A single point yields no segments.
        assertTrue(screen.computeDistances(Collections.singletonList(new LatLng(0, 0))).isEmpty());
    }

    @Test
    public void unitsPopupSwitchesBothLabelsAndLaterTaps() {
        GpsNavigationAreaCalculatorScreen screen = open(true);
        tap(screen, 0.0, 0.0);
        tap(screen, 0.01, 0.0);
        tap(screen, 0.01, 0.01);

        screen.unitsButton.performClick();
        idle();
        AlertDialog units = ShadowAlertDialog.getLatestAlertDialog();
        ((Spinner) units.findViewById(R.id.units_item)).setSelection(1);
        ((Spinner) units.findViewById(R.id.distance_item)).setSelection(1);
        idle();
        // Index 1 converts 618,215.58 m² to 0.62 km² and 2,218.94 m to 2.22 km.
        assertEquals(".62 km²", screen.areaText.getText().toString());
        assertEquals("2.22 km", screen.lengthText.getText().toString());
        units.findViewById(R.id.close_unit_popup).performClick();
        assertFalse(units.isShowing());

        // the next tap keeps the chosen units: a 0.01° square
        tap(screen, 0.0, 0.01);
        // Point four closes the square, about 1,236,431 m², and adds a 1,105.75 m leg, giving
        // 3,324.68 m: 1.24 km² and 3.32 km.
        assertEquals("1.24 km²", screen.areaText.getText().toString());
        assertEquals("3.32 km", screen.lengthText.getText().toString());

        screen.unitsButton.performClick();
        idle();
        units = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog reopens on the unit chosen earlier.
        assertEquals(1, ((Spinner) units.findViewById(R.id.units_item)).getSelectedItemPosition());
        ((Spinner) units.findViewById(R.id.units_item)).setSelection(2);
        ((Spinner) units.findViewById(R.id.distance_item)).setSelection(2);
        idle();
        // Index 2 gives 1,236,431 m² / 10,000 = 123.64 ha and 3,324.68 m / 1,609.344 = 2.07 mi.
        assertEquals("123.64 ha", screen.areaText.getText().toString());
        assertEquals("2.07 mi", screen.lengthText.getText().toString());
    }

    @Test
    public void calculateWithoutPointsToastsAndClearNoKeepsPoints() {
        GpsNavigationAreaCalculatorScreen screen = open(true);
        screen.calculateDistanceButton.performClick();
        idle();
        // Calculate with no points only shows a toast and opens no dialog.
        assertEquals("Tap on map get area details", ShadowToast.getTextOfLatestToast());

        tap(screen, 0.0, 0.0);
        screen.clearTextButton.performClick();
        idle();
        AlertDialog clear = ShadowAlertDialog.getLatestAlertDialog();
        // Answering no closes the dialog and leaves the point and its marker in place.
        clear.findViewById(R.id.no).performClick();
        assertFalse(clear.isShowing());
        assertEquals(1, screen.points.size());
        assertEquals(1, screen.map.markers.size());
    }

    @Test
    public void mapsOptionMenuSwitchesTheMapType() {
        GpsNavigationAreaCalculatorScreen screen = open(true);
        screen.mapsOptionButton.performClick();
        idle();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener listener = shadowOf(menu).getOnMenuItemClickListener();
        int[] ids = {R.id.map_satellite, R.id.map_terrain, R.id.map_hybrid, R.id.map_normal};
        // Expected values are the GoogleMap type constants: satellite 2, terrain 3, hybrid 4,
        // normal 1.
        int[] types = {2, 3, 4, 1};
        for (int n = 0; n < ids.length; n++) {
            assertTrue(listener.onMenuItemClick(menu.getMenu().findItem(ids[n])));
            assertEquals(types[n], screen.map.mapType);
        }
    }

    @Test
    public void gpsOffAsksToEnableOrLeaves() {
        // GPS is turned off before the screen opens, so it asks to enable it.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        GpsNavigationAreaCalculatorScreen screen = open(true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enable Gps", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button opens the location source settings but keeps the screen open.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        assertFalse(screen.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void missingPermissionIsRequestedDeniedThenGranted() {
        GpsNavigationAreaCalculatorScreen screen = open(false);
        // The screen requests location permission with request code 34 and places no marker until
        // it is granted.
        assertEquals(34, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertTrue(screen.map.markers.isEmpty());

        String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};
        screen.onRequestPermissionsResult(34, fine, new int[]{PackageManager.PERMISSION_DENIED});
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The bar added last to the content view holds the explanation text at child 0 and an
        // action at child 1.
        ViewGroup bar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(screen.getString(R.string.explanation_permission_denied), ((TextView) bar.getChildAt(0)).getText().toString());
        bar.getChildAt(1).performClick();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The action opens this app's details page in the system settings.
        assertEquals("package:" + screen.getPackageName(), settings.getData().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(fine);
        // Once the permission is granted, the screen loads the fix, marks it and centres on it.
        screen.onRequestPermissionsResult(34, fine, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(1, screen.map.markers.size());
        assertAt(10.0, 20.0, screen.map.cameraTarget);
    }
}
