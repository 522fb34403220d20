/*
 * Tests the famous places list, opened from the main screen's tile. setUp resets the static
 * Place.clickCount, which persists between tests and, as the tenth-tap test shows, decides when a
 * tap goes through an interstitial. row finds a place row among the list's holders by its text.
 * mapsAppResolves makes the maps package able to handle one URI, so a tap starts that street-view
 * intent. A tap whose intent nothing handles starts no activity.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.gps.listener.Place;
import app.gps.listener.PlacesAdapter;
import d.f.b.c.a.z.a;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FamousPlacesScreenTest {
    private GpsNavigationFamousPlacesScreen screen;

    @Before
    public void setUp() {
        Place.clickCount = 0;
        GpsNavigationMainScreen main = Robolectric.buildActivity(GpsNavigationMainScreen.class).setup().get();
        main.findViewById(R.id.famous_places).performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        screen = Robolectric.buildActivity(GpsNavigationFamousPlacesScreen.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private PlacesAdapter.PlaceViewHolder row(String name) {
        // Scans only the holders the list has already bound.
        for (RecyclerView.a0 holder : screen.placesList.holders) {
            if (holder instanceof PlacesAdapter.PlaceViewHolder
                    && ((PlacesAdapter.PlaceViewHolder) holder).text.getText().toString().equals(name)) {
                return (PlacesAdapter.PlaceViewHolder) holder;
            }
        }
        // Fails the test when no bound row shows that name.
        throw new AssertionError("no row " + name);
    }

    /** Lets the maps app answer the given URI. */
    private void mapsAppResolves(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.google.android.apps.maps";
        info.activityInfo.name = "Maps";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage("com.google.android.apps.maps"), info);
    }

    @Test
    public void listShowsThePlacesAndATapOpensItsStreetView() {
        int places = 0, ads = 0;
        for (RecyclerView.a0 holder : screen.placesList.holders) {
            if (holder instanceof PlacesAdapter.MediumAdViewHolder) {
                ads++;
                // Every ad row must already hold a loaded native ad.
                assertNotNull(((PlacesAdapter.MediumAdViewHolder) holder).templateView.nativeAd);
            } else {
                places++;
            }
        }
        assertEquals(34, places);
        assertEquals(6, ads);
        PlacesAdapter.PlaceViewHolder eiffel = row("Eiffel Tower");
        assertEquals(R.drawable.eiffel_tower, shadowOf(eiffel.image.getDrawable()).getCreatedFromResId());
        // The first holder in the list is a place row, Angkor Wat, not an ad.
        assertEquals(R.drawable.angkor_wat,
                shadowOf(((PlacesAdapter.PlaceViewHolder) screen.placesList.holders.get(0)).image.getDrawable()).getCreatedFromResId());

        mapsAppResolves("google.streetview:cbll=48.8583701,2.2944813");
        eiffel.container.performClick();
        Intent streetView = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, streetView.getAction());
        assertEquals("google.streetview:cbll=48.8583701,2.2944813", streetView.getDataString());
        assertEquals("com.google.android.apps.maps", streetView.getPackage());

        row("Pyramids of Giza").container.performClick();
        // Nothing is registered for this place's URI, so the tap starts no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void everyListedPlaceHasItsOwnStreetViewAndOtherTextIsSearched() {
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "Maps");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("google.streetview");
        filter.addDataScheme("geo");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(maps);
        // This filter accepts any street-view or geo URI, so every tap in the loop below starts an
        // activity.
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(maps, filter);

        Set<String> uris = new HashSet<>();
        for (RecyclerView.a0 holder : screen.placesList.holders) {
            if (holder instanceof PlacesAdapter.PlaceViewHolder) {
                // Resetting the count before each tap keeps every tap here on the direct path,
                // with no interstitial in between.
                Place.clickCount = 0;
                ((PlacesAdapter.PlaceViewHolder) holder).container.performClick();
                String uri = shadowOf(screen).getNextStartedActivity().getDataString();
                assertTrue(uri, uri.startsWith("google.streetview:cbll="));
                uris.add(uri);
            }
        }
        // Each of the 34 places must have its own street-view URI.
        assertEquals(34, uris.size());

        screen.places.add(new Place(R.drawable.zoo, R.string.zoo));
        // 40 is the index the new place takes after the 34 places and 6 ad rows.
        screen.placesAdapter.d(40);
        row("Zoo").container.performClick();
        // A name without its own coordinates falls back to a geo search for that name.
        assertEquals("geo:0,0?q=Zoo", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void tenthTapOpensStreetViewWhenTheInterstitialFailsToShow() {
        mapsAppResolves("google.streetview:cbll=48.8583701,2.2944813");
        Place.clickCount = 10;
        // An ad that fails to show must not block the tap: the street-view intent still starts.
        screen.placesAdapter.interstitialAd = MyLocationScreenTest.failingAd();
        row("Eiffel Tower").container.performClick();
        idle();
        assertEquals("google.streetview:cbll=48.8583701,2.2944813", shadowOf(screen).getNextStartedActivity().getDataString());
        // The count is back to 0 after the ad attempt.
        assertEquals(0, Place.clickCount);
    }

    @Test
    public void rowOfTypeOneWithoutImageIsRefused() {
        screen.places.add(new Place(0, R.string.rome));
        // A type-one row with image id 0 is refused with an IllegalArgumentException.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> screen.placesAdapter.d(40));
        assertEquals("Resource ID must not be zero.", refused.getMessage());
    }

    @Test
    public void backShowsTheInterstitialThenLeaves() {
        a ad = screen.interstitialAd;
        screen.findViewById(R.id.back_btn).performClick();
        idle();
        // Back shows the interstitial once, then finishes the screen.
        assertEquals(1, ad.showCount);
        assertTrue(screen.isFinishing());
    }
}
