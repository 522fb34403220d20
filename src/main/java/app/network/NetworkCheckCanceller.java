/*
 * Cancels the monitor's repeating network check on any event, without interrupting a check already
 * running, and clears checkFuture so NetworkCheckScheduler can schedule a new one later.
 */
package app.network;

import java.util.concurrent.ScheduledFuture;

public class NetworkCheckCanceller implements EventListener {
    public final NetworkMonitor monitor;
    
    public NetworkCheckCanceller(NetworkMonitor monitor) {
        this.monitor = monitor;
    }
    
    @Override
    public void handle(Event event) {
        ScheduledFuture checkFuture = monitor.checkFuture;
        if (checkFuture != null) {
            if (!checkFuture.isCancelled()) {
                monitor.checkFuture.cancel(false);
            }
            monitor.checkFuture = null;
        }
    }
}
