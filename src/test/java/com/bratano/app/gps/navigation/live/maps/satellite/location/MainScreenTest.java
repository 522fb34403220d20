/*
 * Checks the main screen's tiles, its network gate, its navigation drawer and its exit dialog.
 * Each test starts from a newly set-up main screen. Helpers fake the active network's transports,
 * click a view and drain the looper, take the next started intent, search Robolectric's captured
 * log for analytics events, and register a fake handler activity so that implicit intents resolve.
 * connect and resolves must be called before the click they are meant to affect.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * This toast text is expected whenever an action is refused for lack of a usable network.
     */
    private static final String OFFLINE = "Please turn on Wifi / Data";
    /**
     * TILES, SCREENS and EVENTS are parallel arrays: index k of each belongs to the same tile. For
     * example, index 1 is the route finder tile, GpsNavigationRouteFinderScreen and
     * ROUTE_FINDER_2.
     */
    private static final int[] TILES = {R.id.my_location, R.id.route_finder, R.id.voice_navigation, R.id.near_by_places,
            R.id.famous_places, R.id.my_location_save, R.id.area_calculator};
    private static final Class<?>[] SCREENS = {GpsNavigationMyLocationScreen.class, GpsNavigationRouteFinderScreen.class,
            GpsNavigationVoiceNavigationScreen.class, GpsNavigationNearByPlacesScreen.class, GpsNavigationFamousPlacesScreen.class,
            GpsNavigationMySaveLocationScreen.class, GpsNavigationAreaCalculatorScreen.class};
    private static final String[] EVENTS = {"MY_LOCATION_1", "ROUTE_FINDER_2", "VOICE_NAVIGATION_3", "NEARBY_PLACES_4",
            "FAMOUS_PLACES_5", "SAVED_LOCATION_6", "AREA_CALCULATOR_7"};
    /**
     * The tests append the app's package name to this prefix to form both the expected share text
     * and the rate link.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private GpsNavigationMainScreen main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(GpsNavigationMainScreen.class).setup().get();
        // Drains the posted work from setup so each test body starts from a settled screen.
        idle();
    }

    private static void idle() {
        // 300 ms of virtual time is enough for a tile's click animation and its delayed start. The
        // tile test shows this: it sees no intent before idle and one after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    // Gives the active network these transports; none means no active network at all.
    private void connect(int... transports) {
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        // With no transports the active network info is cleared, so the screen sees no network at
        // all rather than Robolectric's default one.
        if (transports.length == 0) {
            shadowOf(cm).setActiveNetworkInfo(null);
            return;
        }
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        for (int t : transports) {
            shadowOf(caps).addTransportType(t);
        }
        // The capabilities are attached to whatever network getActiveNetwork reports, so the
        // screen's check sees exactly the given transports.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private Intent click(int id) {
        main.findViewById(id).performClick();
        idle();
        // getNextStartedActivity removes the intent from the shadow's queue, so a null result
        // means this click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private boolean logged(String event) {
        // The trailing comma keeps one event from matching another that it is a prefix of. For
        // example, looking for ROUTE would not match "name=ROUTE_FINDER_2,".
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("name=" + event + ","));
    }

    private void openDrawer() {
        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        // The drawer toggle is reached by clicking every ImageButton child of the toolbar, so no
        // id is needed for it.
        for (int k = 0; k < toolbar.getChildCount(); k++) {
            if (toolbar.getChildAt(k) instanceof ImageButton) {
                toolbar.getChildAt(k).performClick();
            }
        }
        assertTrue(main.drawerLayout.n(main.navigationView));
    }

    private void resolves(String action, String scheme, String type) throws Exception {
        // A made-up activity is registered so the package manager has something to resolve
        // matching intents to.
        ComponentName app = new ComponentName("some.app", "some.app.Handler");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(action);
        // Implicit activity starts only match filters that carry CATEGORY_DEFAULT, so without it
        // nothing would resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        if (type != null) {
            filter.addDataType(type);
        }
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    @Test
    public void eachTileAnimatesThenStartsItsScreenAndLogsItsEvent() {
        connect(NetworkCapabilities.TRANSPORT_WIFI);
        for (int k = 0; k < TILES.length; k++) {
            View tile = main.findViewById(TILES[k]);
            tile.performClick();
            assertNotNull(tile.getAnimation());
            // Nothing is started at click time; the start waits until the looper is drained after
            // the animation begins.
            assertNull(shadowOf(main).getNextStartedActivity());
            idle();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(SCREENS[k].getName(), started.getComponent().getClassName());
            assertTrue(EVENTS[k], logged(EVENTS[k]));
        }
        // With Wi-Fi on, no tile shows the offline toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyWifiOrCellularCountsAsConnected() {
        // Ethernet plus VPN, with neither Wi-Fi nor cellular, is treated as offline.
        connect(NetworkCapabilities.TRANSPORT_ETHERNET, NetworkCapabilities.TRANSPORT_VPN);
        assertNull(click(R.id.route_finder));
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());

        connect(NetworkCapabilities.TRANSPORT_CELLULAR);
        assertEquals(GpsNavigationRouteFinderScreen.class.getName(), click(R.id.route_finder).getComponent().getClassName());
        // The count stays at 1, from the ethernet attempt, because the cellular click adds no
        // toast.
        assertEquals(1, ShadowToast.shownToastCount());

        connect();
        int[] drawerItems = {R.id.our_more_apps, R.id.rate_us, R.id.share_app, R.id.privacy_policy};
        for (int[] ids : new int[][] {TILES, drawerItems}) {
            for (int id : ids) {
                assertNull(click(id));
            }
        }
        // 12 is the 1 earlier toast plus the 7 tiles plus the 4 drawer items, each toasting once
        // while offline.
        assertEquals(12, ShadowToast.shownToastCount());
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        // The more-apps click made while offline does not log its event.
        assertFalse(logged("USER_TRACKING_MORE_APPS"));
    }

    @Test
    public void drawerSharesAppAndOpensPrivacyPolicy() throws Exception {
        connect(NetworkCapabilities.TRANSPORT_WIFI);
        resolves(Intent.ACTION_SEND, null, "text/plain");
        openDrawer();
        Intent chooser = click(R.id.share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The two-argument getParcelableExtra exists only from API 33, so the runner's SDK must be
        // at least that.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE + main.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(main.drawerLayout.n(main.navigationView));

        openDrawer();
        Intent privacy = click(R.id.privacy_policy);
        assertFalse(main.drawerLayout.n(main.navigationView));
        // Robolectric does not launch started activities itself, so the captured intent is used to
        // build the privacy policy screen by hand.
        GpsPrivacyPolicy policy = Robolectric.buildActivity(GpsPrivacyPolicy.class, privacy).setup().get();
        TextView text = policy.findViewById(R.id.privacy_text);
        assertEquals(policy.getString(R.string.privacy_policy_text), text.getText().toString());
        policy.findViewById(R.id.back_btn).performClick();
        idle();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void storeLinksStartOnlyWhenSomeAppResolvesThem() throws Exception {
        connect(NetworkCapabilities.TRANSPORT_WIFI);
        for (int id : new int[] {R.id.our_more_apps, R.id.rate_us, R.id.share_app}) {
            openDrawer();
            // With no resolving activity registered, none of the three drawer links starts
            // anything, though the drawer is still closed after each one.
            assertNull(click(id));
            assertFalse(main.drawerLayout.n(main.navigationView));
        }
        // The more-apps event is logged even though its link did not resolve.
        assertTrue(logged("USER_TRACKING_MORE_APPS"));

        // Any https VIEW intent now resolves to the fake handler, which enables both store links.
        resolves(Intent.ACTION_VIEW, "https", null);
        openDrawer();
        Intent more = click(R.id.our_more_apps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", more.getDataString());
        openDrawer();
        Intent rate = click(R.id.rate_us);
        assertEquals(STORE + main.getPackageName(), rate.getDataString());
        assertFalse(main.drawerLayout.n(main.navigationView));
        assertTrue(logged("USER_TRACKING_RATE_US"));
    }

    @Test
    public void backAsksBeforeExit() {
        // Back shows a confirmation dialog. Its No button dismisses the dialog and keeps the
        // activity running.
        main.onBackPressed();
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(popup.isShowing());
        assertEquals("Exit ?", ((TextView) popup.findViewById(R.id.heading_text)).getText().toString());
        popup.findViewById(R.id.no).performClick();
        assertFalse(popup.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // The dialog is looked up again after the second back press instead of reusing popup. Yes
        // then dismisses it and finishes the activity.
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.findViewById(R.id.yes).performClick();
        assertFalse(again.isShowing());
        assertTrue(main.isFinishing());
    }
}
