/*
 * Covers the nearby-places screen, which setUp opens each time through the main screen's tile
 * after granting fine location, turning GPS on and setting a last fix at 40.7, -74.0. The screen's
 * recycler exposes its created holders and a LinearLayout of rows, so the tests read cells by
 * adapter position and tap a place cell's container. Whether a tap starts anything depends on the
 * package manager resolving a geo search for the maps app, which mapsAppResolves registers one
 * kind at a time. Place.clickCount is reset first because it is static and counts taps across
 * tests.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.gps.listener.LocationSettingsFailureListener;
import app.gps.listener.Place;
import app.gps.listener.PlacesAdapter;
import d.f.b.c.a.z.a;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NearbyPlacesScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private GpsNavigationNearByPlacesScreen screen;

    @Before
    public void setUp() {
        Place.clickCount = 0;
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(GPS_PROVIDER, true);
        Location fix = new Location(GPS_PROVIDER);
        fix.setLatitude(40.7);
        fix.setLongitude(-74.0);
        shadowOf(locationManager).setLastKnownLocation(GPS_PROVIDER, fix);
        GpsNavigationMainScreen main = Robolectric.buildActivity(GpsNavigationMainScreen.class).setup().get();
        main.findViewById(R.id.near_by_places).performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        screen = Robolectric.buildActivity(GpsNavigationNearByPlacesScreen.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private RecyclerView.a0 cell(int position) {
        return screen.placesRecycler.holders.get(position);
    }

    private void tap(int position) {
        ((PlacesAdapter.PlaceViewHolder) cell(position)).container.performClick();
    }

    /** Lets the maps app answer a place search for the given kind. */
    private void mapsAppResolves(String kind) {
        // The registered intent has to match the one the screen builds, with the same data and
        // package. Only the given kind resolves; for example, "Amusement Park" is the kind at
        // position 2.
        Intent search = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + kind)).setPackage("com.google.android.apps.maps");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.google.android.apps.maps";
        info.activityInfo.name = "Maps";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(search, info);
    }

    @Test
    public void fixIsMarkedAndTappingAKindSearchesItInTheMapsAppWhenItResolves() {
        assertEquals(1, screen.googleMap.markers.size());
        assertEquals(40.7, screen.googleMap.markers.get(0).position.k, 1e-9);
        assertEquals(-74.0, screen.googleMap.cameraTarget.l, 1e-9);

        ((View) screen.slidingArrow.getParent()).performClick();
        assertEquals(View.VISIBLE, screen.placesRecycler.getVisibility());
        tap(2);
        // With no resolve info registered, a tap starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
        mapsAppResolves("Amusement Park");
        tap(2);
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals("geo:0,0?q=Amusement Park", search.getDataString());
        assertEquals("com.google.android.apps.maps", search.getPackage());
    }

    @Test
    public void gridHasTheNinetyKindsInThreeColumnsWithFullRowAdCells() {
        int kinds = 0;
        for (int position = 0; position < screen.placesRecycler.holders.size(); position++) {
            RecyclerView.a0 holder = cell(position);
            // Every thirteenth position (12, 25, 38, 51, 64, 77, 90) holds an ad cell. Positions 0
            // to 96 therefore hold 90 kinds plus 7 ads, with Zoo at 96.
            boolean adCell = (position + 1) % 13 == 0;
            assertEquals("position " + position, adCell, holder instanceof PlacesAdapter.SmallAdViewHolder);
            if (!adCell) {
                kinds++;
                assertTrue(((PlacesAdapter.PlaceViewHolder) holder).text.getText().length() > 0);
            }
        }
        assertEquals(90, kinds);
        assertEquals("Accounting", ((PlacesAdapter.PlaceViewHolder) cell(0)).text.getText().toString());
        assertEquals("Zoo", ((PlacesAdapter.PlaceViewHolder) cell(96)).text.getText().toString());
        // Rows of three kinds; the ad cell at 12 has a row of its own and spans all three columns.
        LinearLayout rows = screen.placesRecycler.content;
        // There are 37 rows: the 90 kinds fill 30 rows of three, and each of the 7 ads has a row
        // of its own. Positions 0 to 11 fill rows 0 to 3, the ad at 12 is row 4, and 13 starts row
        // 5.
        assertEquals(37, rows.getChildCount());
        assertEquals(3, ((ViewGroup) rows.getChildAt(0)).getChildCount());
        ViewGroup adRow = (ViewGroup) rows.getChildAt(4);
        assertEquals(1, adRow.getChildCount());
        assertEquals(cell(12).itemView, adRow.getChildAt(0));
        // A weight of 3 lets the ad cell span the row's three columns.
        assertEquals(3f, ((LinearLayout.LayoutParams) cell(12).itemView.getLayoutParams()).weight, 0f);
        assertEquals(cell(13).itemView, ((ViewGroup) rows.getChildAt(5)).getChildAt(0));
    }

    @Test
    public void everyEleventhTapGoesThroughALoadedInterstitial() {
        mapsAppResolves("Accounting");
        // The first ten taps go straight to the maps search.
        for (int k = 0; k < 10; k++) {
            tap(0);
            assertEquals("geo:0,0?q=Accounting", shadowOf(screen).getNextStartedActivity().getDataString());
        }
        // The loaded ad is kept so that the one present after the eleventh tap can be compared
        // with it.
        a ad = screen.placesAdapter.interstitialAd;
        tap(0);
        assertEquals(1, ad.showCount);
        // The eleventh tap shows the ad and starts nothing until the looper drains. After that the
        // search starts, the counter is back at 0 and a different ad has been loaded.
        assertNull(shadowOf(screen).getNextStartedActivity());
        idle();
        assertEquals("geo:0,0?q=Accounting", shadowOf(screen).getNextStartedActivity().getDataString());
        assertEquals(0, Place.clickCount);
        assertTrue(screen.placesAdapter.interstitialAd != null && screen.placesAdapter.interstitialAd != ad);
    }

    @Test
    public void backLeavesWhenTheInterstitialFailsToShowOrIsNotLoaded() {
        // The ad's failure reaches the screen only after idle; the screen then finishes and clears
        // its ad field.
        screen.interstitialAd = MyLocationScreenTest.failingAd();
        screen.onBackPressed();
        idle();
        assertTrue(screen.isFinishing());
        assertNull(screen.interstitialAd);

        // This screen is built without the tile's intent, and its ad field is set to null to cover
        // the path where no ad is loaded.
        GpsNavigationNearByPlacesScreen noAd = Robolectric.buildActivity(GpsNavigationNearByPlacesScreen.class).setup().get();
        noAd.interstitialAd = null;
        noAd.onBackPressed();
        assertTrue(noAd.isFinishing());
    }

    @Test
    public void panelArrowTurnsOnExpandAndCollapse() {
        View header = (View) screen.slidingArrow.getParent();
        header.performClick();
        // Expanding leaves the arrow at 0 degrees, collapsing turns it to 180 and hides the
        // recycler, and expanding again returns it to 0.
        assertEquals(0f, screen.slidingArrow.getRotation(), 0f);
        header.performClick();
        assertEquals(180f, screen.slidingArrow.getRotation(), 0f);
        assertEquals(View.GONE, screen.placesRecycler.getVisibility());
        header.performClick();
        assertEquals(0f, screen.slidingArrow.getRotation(), 0f);
    }

    @Test
    public void failedSettingsCheckAsksForResolutionAndStillRefreshes() {
        shadowOf(locationManager).setProviderEnabled(GPS_PROVIDER, false);
        // With GPS turned off first, the check runs on the screen's own settings client and
        // request, with the failure listener attached.
        screen.settingsClient.d(screen.settingsRequest).c(screen, new LocationSettingsFailureListener(screen));
        idle();
        ShadowActivity.IntentForResult resolution = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, resolution.intent.getAction());
        // The resolution is started with request code 1, and the screen still refreshes, which
        // adds a second marker.
        assertEquals(1, resolution.requestCode);
        assertEquals(2, screen.googleMap.markers.size());
    }
}
