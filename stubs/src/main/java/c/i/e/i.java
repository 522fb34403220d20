// Stands in for NotificationCompat.Builder: keeps the icon, sound and flags in w, the content intent in
// g, the custom views in q/r and the channel in s, and builds a platform Notification from them (a()).
package c.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

public class i {
    public final Context context;
    public Notification w = new Notification();
    public PendingIntent g;
    public RemoteViews q;
    public RemoteViews r;
    public String s;

    public i(Context context, String channelId) {
        this.context = context;
        s = channelId;
        w.when = System.currentTimeMillis();
    }

    public i g(Uri sound) {
        w.sound = sound;
        return this;
    }

    public void e(int mask, boolean on) {
        if (on) {
            w.flags |= mask;
        } else {
            w.flags &= ~mask;
        }
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification notification = new Notification.Builder(context, s)
                .setSmallIcon(w.icon)
                .setWhen(w.when)
                .setSound(w.sound)
                .setContentIntent(g)
                .setCustomContentView(q)
                .setCustomBigContentView(r)
                .build();
        notification.flags |= w.flags;
        return notification;
    }
}
