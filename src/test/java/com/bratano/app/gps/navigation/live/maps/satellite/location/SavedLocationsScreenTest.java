/*
 * Robolectric tests for the saved-locations screen, run against a real LocationDatabase whose
 * writable handle is stored in the static LocationDatabase.database before each test. The screen
 * is opened the way a user reaches it: the main screen's my_location_save click starts an intent,
 * and the test builds the screen from that intent. Tests fill the table through saveLocation, then
 * drive the delete and clear-all popups and check the table rows, the list's holders and the
 * clear-all view. Place.clickCount decides whether a confirmed delete runs at once or only after
 * the interstitial closes, which is why each test starts from zero.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.gps.listener.LocationDatabase;
import app.gps.listener.Place;

@RunWith(RobolectricTestRunner.class)
public class SavedLocationsScreenTest {
    /**
     * A fresh database object per test; the saved rows get ids 1 and 2 in insertion order, as
     * findLocationIdMatchesTheWholeSavedAddress relies on.
     */
    private LocationDatabase db;

    @Before
    public void setUp() {
        Place.clickCount = 0;
        db = new LocationDatabase(RuntimeEnvironment.getApplication());
        // rows() counts through this static handle, so it must be set before any row is saved or
        // counted.
        LocationDatabase.database = db.dbHelper.getWritableDatabase();
    }

    /**
     * 300 ms of looper time lets press animations end and posted callbacks run before the next
     * step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Inserts latitude, longitude, address and city strings; Paris first, so it is row 0 on screen
     * and id 1 in the table.
     */
    private void saveTwo() {
        db.saveLocation("48.8584", "2.2945", "Champ de Mars, Paris", "Paris");
        db.saveLocation("51.5007", "-0.1246", "Westminster, London", "Greater London");
    }

    /**
     * Building the screen from the intent the main screen started carries along whatever that
     * intent holds; getNextStartedActivity returns null if the click started nothing.
     */
    private static ActivityController<GpsNavigationMySaveLocationScreen> open() {
        GpsNavigationMainScreen main = Robolectric.buildActivity(GpsNavigationMainScreen.class).setup().get();
        main.findViewById(R.id.my_location_save).performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<GpsNavigationMySaveLocationScreen> controller =
                Robolectric.buildActivity(GpsNavigationMySaveLocationScreen.class, intent).setup();
        idle();
        return controller;
    }

    /**
     * Reads one TextView from the holder at the given row of the list's holders.
     */
    private static String rowText(GpsNavigationMySaveLocationScreen screen, int row, int id) {
        return ((TextView) screen.savedLocationsList.holders.get(row).itemView.findViewById(id)).getText().toString();
    }

    /** Clicks the view, lets its press animation end and returns the popup it opened. */
    private static AlertDialog clickForPopup(View view) {
        view.performClick();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Counts rows straight from the gps_location_result table, independent of what the screen
     * shows.
     */
    private long rows() {
        return DatabaseUtils.queryNumEntries(LocationDatabase.database, "gps_location_result");
    }

    @Test
    public void savedRowsAreListedDeletedAndCleared() {
        saveTwo();
        ActivityController<GpsNavigationMySaveLocationScreen> controller = open();
        GpsNavigationMySaveLocationScreen screen = controller.get();
        // Both saved rows are listed in insertion order, and clear-all is visible while the table
        // has rows.
        assertEquals(2, screen.savedLocationsList.holders.size());
        assertEquals("Champ de Mars, Paris", rowText(screen, 0, R.id.saved_location_name));
        assertEquals("Paris", rowText(screen, 0, R.id.saved_location_city));
        assertEquals("Westminster, London", rowText(screen, 1, R.id.saved_location_name));
        assertEquals("Greater London", rowText(screen, 1, R.id.saved_location_city));
        assertEquals(View.VISIBLE, screen.clearAllView.getVisibility());

        AlertDialog delete = clickForPopup(screen.savedLocationsList.holders.get(0).itemView.findViewById(R.id.delete_location));
        assertEquals("Delete ?", ((TextView) delete.findViewById(R.id.heading_text)).getText().toString());
        delete.findViewById(R.id.yes).performClick();
        idle();
        assertFalse(delete.isShowing());
        // Yes removes the row from the table: findLocationId no longer finds the address and one
        // row is left.
        assertEquals(-1, db.findLocationId("Champ de Mars, Paris"));
        assertEquals(1, rows());
        // the screen is built again from the table
        screen = controller.get();
        assertEquals(1, screen.savedLocationsList.holders.size());
        assertEquals("Westminster, London", rowText(screen, 0, R.id.saved_location_name));
        // A confirmed delete adds one to Place.clickCount, from 0 to 1.
        assertEquals(1, Place.clickCount);

        AlertDialog clear = clickForPopup(screen.clearAllView);
        assertEquals("Clear all ?", ((TextView) clear.findViewById(R.id.heading_text)).getText().toString());
        // a loaded interstitial shows first; the list is cleared when it closes
        assertNotNull(screen.interstitialAd);
        clear.findViewById(R.id.yes).performClick();
        idle();
        assertFalse(clear.isShowing());
        // After the interstitial, clear-all empties the table, the screen's list and its holders,
        // and hides the clear-all view again.
        assertEquals(0, rows());
        assertTrue(screen.savedLocations.isEmpty());
        assertEquals(0, screen.savedLocationsList.holders.size());
        assertEquals(View.GONE, screen.clearAllView.getVisibility());
    }

    @Test
    public void answeringNoKeepsTheRows() {
        saveTwo();
        ActivityController<GpsNavigationMySaveLocationScreen> controller = open();
        GpsNavigationMySaveLocationScreen screen = controller.get();

        AlertDialog delete = clickForPopup(screen.savedLocationsList.holders.get(1).itemView.findViewById(R.id.delete_location));
        // No on both popups must close each one without touching the table.
        delete.findViewById(R.id.no).performClick();
        AlertDialog clear = clickForPopup(screen.clearAllView);
        clear.findViewById(R.id.no).performClick();
        idle();

        assertFalse(delete.isShowing());
        assertFalse(clear.isShowing());
        // The same activity instance shows the screen was not rebuilt, unlike after a confirmed
        // delete.
        assertSame(screen, controller.get());
        assertEquals(2, rows());
        assertEquals(2, screen.savedLocationsList.holders.size());
        assertEquals(View.VISIBLE, screen.clearAllView.getVisibility());
    }

    @Test
    public void tenthDeleteWaitsForTheInterstitial() {
        saveTwo();
        ActivityController<GpsNavigationMySaveLocationScreen> controller = open();
        GpsNavigationMySaveLocationScreen screen = controller.get();
        // At a count of 10 the next confirmed delete waits for the interstitial; the assertions
        // below check that nothing changes until the looper runs.
        Place.clickCount = 10;

        AlertDialog delete = clickForPopup(screen.savedLocationsList.holders.get(1).itemView.findViewById(R.id.delete_location));
        delete.findViewById(R.id.yes).performClick();
        // nothing is removed while the ad shows
        assertEquals(2, rows());
        assertEquals(2, screen.savedLocations.size());

        idle();
        assertEquals(-1, db.findLocationId("Westminster, London"));
        // Only the chosen row goes: Westminster is gone while Champ de Mars keeps id 1.
        assertEquals(1, db.findLocationId("Champ de Mars, Paris"));
        // Once the delete has gone through, the count starts again from 0.
        assertEquals(0, Place.clickCount);
        assertFalse(delete.isShowing());
        // A new instance means the screen was built again after the delete.
        assertNotSame(screen, controller.get());
        assertEquals(1, controller.get().savedLocationsList.holders.size());
    }

    @Test
    public void deleteAndClearGoOnWhenTheInterstitialFailsToShow() {
        saveTwo();
        ActivityController<GpsNavigationMySaveLocationScreen> controller = open();
        GpsNavigationMySaveLocationScreen screen = controller.get();
        Place.clickCount = 10;
        // failingAd is taken from MyLocationScreenTest; with it the delete must still complete and
        // reset the count.
        screen.interstitialAd = MyLocationScreenTest.failingAd();
        AlertDialog delete = clickForPopup(screen.savedLocationsList.holders.get(1).itemView.findViewById(R.id.delete_location));
        delete.findViewById(R.id.yes).performClick();
        idle();
        assertEquals(-1, db.findLocationId("Westminster, London"));
        assertEquals(0, Place.clickCount);
        assertFalse(delete.isShowing());

        // The delete rebuilt the screen, so the new instance is fetched and given its own failing
        // ad before clear-all is tried.
        screen = controller.get();
        screen.interstitialAd = MyLocationScreenTest.failingAd();
        AlertDialog clear = clickForPopup(screen.clearAllView);
        clear.findViewById(R.id.yes).performClick();
        idle();
        assertEquals(0, rows());
        assertTrue(screen.savedLocations.isEmpty());
        assertFalse(clear.isShowing());
    }

    @Test
    public void emptyTableShowsNoRowsAndHidesClearAll() {
        // With no saved rows the list is empty and clear-all stays hidden.
        GpsNavigationMySaveLocationScreen screen = open().get();
        assertTrue(screen.savedLocations.isEmpty());
        assertEquals(0, screen.savedLocationsList.holders.size());
        assertEquals(View.GONE, screen.clearAllView.getVisibility());
    }

    @Test
    public void findLocationIdMatchesTheWholeSavedAddress() {
        saveTwo();
        assertEquals(1, db.findLocationId("Champ de Mars, Paris"));
        assertEquals(2, db.findLocationId("Westminster, London"));
        // Only the whole saved address matches: "Champ de Mars" is the start of a saved address,
        // yet it still returns -1.
        assertEquals(-1, db.findLocationId("Champ de Mars"));
        assertEquals(-1, db.findLocationId("Unknown street"));
        db.deleteLocation(2);
        assertEquals(-1, db.findLocationId("Westminster, London"));
    }
}
