/*
 * Tests the messaging service. deliver starts it with a messaging intent whose extras come from
 * key/value pairs, then idles the main looper. A message naming an app that is not installed, or
 * is installed but disabled, posts a custom notification whose tap opens the store page. An
 * installed, enabled app, an empty payload, or one with only messaging keys posts nothing. The
 * static notificationId is reset in setUp because notification ids come from it, so the first one
 * posted is 1.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.gps.listener.Place;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FireBaseServiceTest {
    /**
     * The store prefix joined to a package name gives the app_url a message carries and the page
     * the notification opens.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    Application app;
    NotificationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        GpsNavigationFireBaseService.notificationId = 0;
        // Clears the subscribed topics so the token test sees only its own subscription.
        FirebaseMessaging.d().subscriber.topics.clear();
    }

    /** Starts the service with the intent the messaging stand-in gets for a message, then idles. */
    void deliver(String... pairs) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, GpsNavigationFireBaseService.class);
        // pairs alternates key and value, so it needs an even length; an odd length makes pairs[n
        // + 1] throw.
        for (int n = 0; n < pairs.length; n += 2) {
            intent.putExtra(pairs[n], pairs[n + 1]);
        }
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(GpsNavigationFireBaseService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void deliverApp(String pkg, String detail) {
        // Image URLs are local files that do not exist: the load fails without any network.
        deliver("app_url", STORE + pkg, "app_name", "Maps Pro", "small_description", "Find your way",
                "detail_description", detail, "app_icon", "file:///nonexistent/icon.png",
                "app_feature", "file:///nonexistent/feature.png", "google.message_id", "0:1", "from", "/topics/examplestudio");
    }

    View shown(Notification notification) {
        // Applies the notification's RemoteViews into a fresh FrameLayout so the texts and
        // visibility can be read.
        return notification.contentView.apply(app, new FrameLayout(app));
    }

    String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    void install(String pkg, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.enabled = enabled;
        // Registers the package with the given enabled flag, so tests can tell disabled apps from
        // enabled ones.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void messageForMissingAppPostsCustomNotificationThatOpensStore() throws Exception {
        deliverApp("com.example.maps", "Offline maps and voice");

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // With the counter reset to 0, the only notification gets id 1.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("gps_navigation_channel_id", notification.getChannelId());
        assertTrue(manager.getNotificationChannel("gps_navigation_channel_id") != null);
        assertEquals(R.layout.gps_navigation_fire_base_service, notification.contentView.getLayoutId());
        View root = shown(notification);
        assertEquals("Maps Pro", text(root, R.id.tv_title));
        assertEquals("Find your way", text(root, R.id.tv_short_desc));
        assertEquals("Offline maps and voice", text(root, R.id.tv_long_desc));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_long_desc).getVisibility());

        // The tap intent must be immutable; sending it then opens the store page for the package.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(STORE + "com.example.maps", opened.getDataString());
    }

    @Test
    public void eachMessageGetsNewIdAndEmptyDetailHidesItsRow() {
        // A disabled install counts as missing, so its message still posts a notification.
        install("com.example.off", false);
        deliverApp("com.example.maps", "Offline maps");
        deliverApp("com.example.off", "");

        assertEquals(2, shadowOf(manager).size());
        assertEquals("Offline maps", text(shown(shadowOf(manager).getNotification(1)), R.id.tv_long_desc));
        View second = shown(shadowOf(manager).getNotification(2));
        // An empty detail_description hides the long description row.
        assertEquals(View.GONE, second.findViewById(R.id.tv_long_desc).getVisibility());
    }

    @Test
    public void installedAppEmptyPayloadOrFirebaseKeysPostNothing() {
        install("com.example.have", true);
        deliverApp("com.example.have", "x");
        deliver();
        // These extras carry only messaging keys and no app fields, so nothing is posted.
        deliver("google.message_id", "0:2", "from", "123", "collapse_key", "c", "gcm.n.e", "1", "message_type", "gcm");

        assertEquals(0, shadowOf(manager).size());
        // Nothing was posted, so the id counter is still 0.
        assertEquals(0, GpsNavigationFireBaseService.notificationId);
    }

    @Test
    public void newTokenSubscribesToTopic() {
        Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN").setClass(app, GpsNavigationFireBaseService.class)
                .putExtra("token", "t-1");
        Robolectric.buildService(GpsNavigationFireBaseService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        // The topic matches the "/topics/examplestudio" sender used by the app messages above.
        assertTrue(FirebaseMessaging.d().subscriber.topics.contains("examplestudio"));
    }

    @Test
    public void logEventReachesAnalytics() {
        Place.logEvent(app, "MY_LOCATION_1");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        // Only the newest log line for the tag is checked; it must name the event.
        assertTrue(logs.get(logs.size() - 1).msg.contains("name=MY_LOCATION_1"));
    }
}
