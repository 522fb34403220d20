/*
 * Turns the string extras of each message passed to f into a payload map and, when that map names
 * an app that is not installed and enabled on the device, shows a custom notification that
 * advertises it. The map is kept in the instance field data, which showNotification reads through
 * its context argument, so the notification step has to see the payload of the message that
 * triggered it. f posts a task to the main thread that builds the notification, which uses one
 * fixed channel id and a new static id each time. The h override queues a topic subscription on
 * the messaging instance's subscriber task.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import c.f.a;
import c.i.e.i;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import d.f.b.c.n.a0;
import d.f.b.c.n.d0;
import d.f.b.c.n.e0;
import d.f.b.c.n.h;
import d.f.b.c.n.k;
import d.f.b.c.n.z;
import d.f.d.u.f0;
import d.f.d.u.s0;
import d.j.a.u;

import java.util.Map;
import java.util.concurrent.Executor;

@SuppressLint("Registered")
public class GpsNavigationFireBaseService extends FirebaseMessagingService {
    /**
     * Payload of the message f handled most recently. Each message overwrites it, and
     * showNotification reads it, so the two methods share this state.
     */
    public Map<String, String> data;
    /**
     * Static counter shared by every instance. It is incremented before each notify, so ids start
     * at 1 and each notification gets a new id instead of replacing an earlier one.
     */
    public static int notificationId = 0;

    @Override
    public void f(f0 message) {
        // Collect the string payload once, skipping Firebase's own keys
        if (message.l == null) {
            Bundle extras = message.k;
            a<String, String> payload = new a<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // Only String values are kept, and extras of any other type are dropped from the
                // payload.
                if (value instanceof String) {
                    String text = (String) value;
                    // Example: extras holding google.sent_time, from, app_url and app_name give a
                    // payload with only app_url and app_name.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        payload.put(key, text);
                    }
                }
            }
            // The map is stored back on the message, so a later read of the same message reuses it
            // instead of rebuilding it.
            message.l = payload;
        }
        data = message.l;
        // An empty payload, such as a message that carries only reserved keys, ends handling
        // without a notification.
        if (!data.isEmpty()) {
            try {
                String appPackageName = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // A value shorter than the prefix makes substring throw. The outer catch then
                    // drops the message and no notification appears.
                    String value = data.get("app_url");
                    assert value != null;
                    // The package name follows the 46-character store details URL prefix
                    appPackageName = value.substring(46);
                }
                boolean appInstalled;
                try {
                    PackageManager pm = getPackageManager();
                    ApplicationInfo info = pm.getApplicationInfo(appPackageName, 0);
                    // An app that is installed but disabled counts as not installed, so its
                    // notification is still shown.
                    appInstalled = info.enabled;
                } catch (PackageManager.NameNotFoundException e) {
                    // Example: an app_url ending in a package that is absent from the device lands
                    // here and leads to the notification.
                    appInstalled = false;
                }
                if (!appInstalled) {
                    // The posted task puts this message's payload back in the data field before
                    // it runs, since a later message may have replaced it by then.
                    Map<String, String> payload = data;
                    // showNotification runs later on the main looper, not on the thread that
                    // called f.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        data = payload;
                        showNotification(GpsNavigationFireBaseService.this);
                    });
                }
            } catch (Exception e) {
            }
        }
    }

    public static void showNotification(GpsNavigationFireBaseService context) {
        // Request code 0 is shared, but intents whose app_url data differs still get separate
        // pending intents. FLAG_UPDATE_CURRENT only refreshes the one whose link repeats.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW, Uri.parse(context.data.get("app_url"))), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        RemoteViews notificationLayout = new RemoteViews(context.getPackageName(), R.layout.gps_navigation_fire_base_service);
        String longBody = context.data.get("detail_description");
        notificationLayout.setTextViewText(R.id.tv_title, context.data.get("app_name"));
        notificationLayout.setTextViewText(R.id.tv_short_desc, context.data.get("small_description"));
        notificationLayout.setTextViewText(R.id.tv_long_desc, longBody);
        // Example: a detail_description that is null or "" hides tv_long_desc, and any non-empty
        // text shows it.
        int visibility;
        if (longBody != null) {
            visibility = longBody.isEmpty() ? View.GONE : View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        notificationLayout.setViewVisibility(R.id.tv_long_desc, visibility);
        // The builder and the channel created below use the same id string. On Android 8 and later
        // the two must match for the notification to appear.
        i notificationBuilder = new i(context, "gps_navigation_channel_id");
        notificationBuilder.g(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notificationBuilder.e(Notification.FLAG_AUTO_CANCEL, true);
        notificationBuilder.w.icon = R.drawable.gps_ad_small_icon;
        notificationBuilder.g = pendingIntent;
        notificationBuilder.e(Notification.FLAG_ONLY_ALERT_ONCE, true);
        notificationBuilder.q = notificationLayout;
        notificationBuilder.r = notificationLayout;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With a null manager nothing is posted and the counter does not advance, but the two
        // image loads below still run.
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.s = "gps_navigation_channel_id";
                NotificationChannel notificationChannel = new NotificationChannel("gps_navigation_channel_id", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                // Creating the channel on every call does no harm, because the platform keeps a
                // single channel per id.
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationId++;
            notificationManager.notify(notificationId, notificationBuilder.a());
        }
        // Both image loads reuse the shared layout and the current notificationId, each with a
        // newly built notification.
        u.d().e(context.data.get("app_icon")).c(notificationLayout, R.id.iv_icon, notificationId, notificationBuilder.a());
        u.d().e(context.data.get("app_feature")).c(notificationLayout, R.id.iv_feature, notificationId, notificationBuilder.a());
    }

    @Override
    public void h(String newToken) {
        // Subscribe to the apps topic once the topics subscriber task succeeds
        try {
            // The catch below absorbs any exception in this chain, and the callback then has no
            // effect.
            d.f.b.c.n.i<s0> subscriberTask = FirebaseMessaging.d().h;
            h<s0, Object> continuation = subscriber -> FirebaseMessaging.h("examplestudio", subscriber);
            d0 taskImpl = (d0) subscriberTask;
            Executor executor = k.a;
            d0 result = new d0<>();
            a0 listenerQueue = taskImpl.b;
            e0.a(executor);
            listenerQueue.b(new z<>(executor, continuation, result));
            taskImpl.q();
        } catch (Exception e) {
        }
    }
}
