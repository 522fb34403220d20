// Stands in for Picasso: d() gives the one instance, e(path) starts a request for an image URL; loads
// run one after another on the background thread of executor.
package d.j.a;

import android.net.Uri;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class u {
    public static u singleton;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "picasso-load");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized u d() {
        if (singleton == null) {
            singleton = new u();
        }
        return singleton;
    }

    public z e(String path) {
        return new z(this, path == null ? null : Uri.parse(path), 0);
    }
}
