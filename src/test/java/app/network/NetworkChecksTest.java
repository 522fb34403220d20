/*
 * Drives NetworkMonitor through the event registry: startNetworkChecks and stopNetworkChecks
 * messages reach NetworkCheckScheduler and NetworkCheckCanceller, which schedule or cancel
 * periodic checkNetwork calls. A subclass counts each check, and Robolectric reports Wi-Fi on the
 * active network. The tests cover repeated starts, a restart after stop, and a schedule the
 * executor rejects.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.concurrent.Executors;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkChecksTest {
    /**
     * Atomic because checks may run on the monitor's executor thread rather than the test thread.
     */
    final AtomicInteger checks = new AtomicInteger();
    NetworkMonitor monitor;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The active network gets Wi-Fi transport, which the first test expects to leave
        // monitor.connected true.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        monitor = new NetworkMonitor(app) {
            @Override
            public void checkNetwork() {
                checks.incrementAndGet();
                super.checkNetwork();
            }
        };
        // The registry is shared across tests, so old listeners are cleared before this test's two
        // handlers are registered.
        c.x.z.y().events().listeners.clear();
        c.x.z.y().events().register("startNetworkChecks", new NetworkCheckScheduler(monitor));
        c.x.z.y().events().register("stopNetworkChecks", new NetworkCheckCanceller(monitor));
    }

    @After
    public void tearDown() {
        // A created executor is shut down after each test so no periodic check outlives it.
        if (monitor.executor != null) {
            monitor.executor.shutdownNow();
        }
    }

    static void send(String type) {
        // Sends a message whose only field is type; the assertions after each send rely on the
        // handler having run by the time dispatch returns.
        c.x.z.y().events().dispatch(c.x.z.q("{\"type\":\"" + type + "\"}"));
    }

    @Test
    public void startSchedulesOnceAndChecksAtOnceStopLetsNextStartScheduleAgain() {
        send("startNetworkChecks");
        ScheduledFuture<?> first = monitor.checkFuture;
        // The first start schedules a periodic check and also runs one at once. The test asserts
        // at least one because the schedule may already have fired.
        assertTrue(((RunnableScheduledFuture<?>) first).isPeriodic());
        assertTrue(checks.get() >= 1);
        assertTrue(monitor.connected);

        send("startNetworkChecks");
        // A second start while a check is scheduled keeps the same future.
        assertSame(first, monitor.checkFuture);

        send("stopNetworkChecks");
        assertTrue(first.isCancelled());
        assertNull(monitor.checkFuture);
        // Stopping cancels and forgets the future but keeps the executor alive, so the next start
        // gets a fresh, live future.
        assertFalse(monitor.executor.isShutdown());

        send("startNetworkChecks");
        assertNotSame(first, monitor.checkFuture);
        assertFalse(monitor.checkFuture.isCancelled());
    }

    @Test
    public void rejectedScheduleIsLoggedStillChecksOnceAndRetriesNextTime() {
        // An executor that is already shut down makes the schedule fail.
        ScheduledExecutorService dead = Executors.newSingleThreadScheduledExecutor();
        dead.shutdown();
        monitor.executor = dead;
        // The log size before the start, so the new entry is read at exactly that index.
        int logged = c.x.z.y().getLogger().entries.size();

        send("startNetworkChecks");
        assertNull(monitor.checkFuture);
        // Even with the schedule rejected, exactly one check runs and checkFuture stays null.
        assertEquals(1, checks.get());
        assertTrue(c.x.z.y().getLogger().entries.get(logged).startsWith("Error when scheduling network checks: "));

        send("startNetworkChecks");
        // With nothing scheduled, the next start tries again and runs a second check.
        assertEquals(2, checks.get());
        // A cancel with nothing scheduled leaves it so.
        send("stopNetworkChecks");
        assertNull(monitor.checkFuture);
    }
}
