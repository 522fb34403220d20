package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Holds the periodic connectivity check (started by NetworkCheckScheduler, stopped by
 * NetworkCheckCanceller) and its last result.
 */
public class NetworkMonitor {
    public final Context context;
    public ScheduledExecutorService executor;
    public ScheduledFuture<?> checkFuture;
    // Written by the check thread, read by others.
    public volatile boolean connected;

    public NetworkMonitor(Context context) {
        this.context = context;
    }

    /**
     * Online means the active network goes over Wi-Fi or cellular, as on the main screen.
     */
    public void checkNetwork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        connected = networkCapabilities != null
                && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }
}
