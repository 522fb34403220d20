/*
 * On any event, creates the monitor's single-thread executor if it has none, then, if no check is
 * scheduled, starts a NetworkCheckTask at once and every second and runs one check directly.
 * NetworkCheckCanceller clears checkFuture so this can schedule again.
 */
package app.network;

import c.x.z;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public class NetworkCheckScheduler implements EventListener {
    public final NetworkMonitor monitor;
    
    public NetworkCheckScheduler(NetworkMonitor monitor) {
        this.monitor = monitor;
    }
    
    @Override
    public void handle(Event event) {
        if (monitor.executor == null) {
            monitor.executor = Executors.newSingleThreadScheduledExecutor();
        }
        if (monitor.checkFuture == null) {
            try {
                // run the network check once per second
                monitor.checkFuture = monitor.executor.scheduleAtFixedRate(
                        new NetworkCheckTask(monitor), 0,
                        1000L, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // A rejected task is logged and checkFuture stays null, so the next event tries
                // again; checkNetwork below still runs once.
                LogLevel level = LogLevel.ERROR;
                AppRuntime runtime = z.y();
                runtime.getLogger().log(0, level.code,
                        "Error when scheduling network checks: " + e,
                        level.flag);
            }
            monitor.checkNetwork();
        }
    }
}
