// Stands in for Picasso's RequestCreator: b() sets a resource drawable into an ImageView; c() loads an
// image URI off the main thread, then on the main thread sets it into the RemoteViews and posts the
// notification again. A failed load is logged.
package d.j.a;

import android.app.ActivityThread;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RemoteViews;

import java.io.InputStream;
import java.net.URL;

public class z {
    public final u picasso;
    public final Uri uri;
    public final int resourceId;

    public z(u picasso, Uri uri, int resourceId) {
        this.picasso = picasso;
        this.uri = uri;
        this.resourceId = resourceId;
    }

    public void b(ImageView target, Callback callback) {
        target.setImageResource(resourceId);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void c(final RemoteViews views, final int viewId, final int notificationId, final Notification notification) {
        if (uri == null) {
            return;
        }
        // The application context, as Picasso's own provider would keep it.
        final Context context = ActivityThread.currentApplication();
        picasso.executor.execute(() -> {
            Bitmap bitmap;
            try {
                String scheme = uri.getScheme();
                try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                        ? new URL(uri.toString()).openStream()
                        : context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                if (bitmap == null) {
                    throw new java.io.IOException("Undecodable image");
                }
            } catch (Exception e) {
                Log.e("Picasso", "Failed to load " + uri, e);
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                views.setImageViewBitmap(viewId, bitmap);
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, notification);
            });
        });
    }
}
