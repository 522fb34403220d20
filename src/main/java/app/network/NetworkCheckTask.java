/*
 * Runnable whose every run asks the held monitor to check connectivity once.
 */
package app.network;

public class NetworkCheckTask implements Runnable {
    public final NetworkMonitor monitor;

    public NetworkCheckTask(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        monitor.checkNetwork();
    }
}
