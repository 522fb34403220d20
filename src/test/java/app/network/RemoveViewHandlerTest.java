/*
 * Tests that the two listeners registered in setUp remove a view from a tagged ViewContainer when
 * a dispatched message carries the container's tag and a registered id, and reply with a failure
 * when the id is unknown. Before each test, setUp clears the listeners and the sent list held by
 * the shared object from c.x.z.y(). This keeps registrations and replies from earlier tests out of
 * the assertions. send builds and dispatches the message text, and lastSent reads the newest
 * reply.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.CompletableFuture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoveViewHandlerTest {
    Context app;
    ViewContainer container;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        container = new ViewContainer(app);
        // Messages must carry this tag to act on the container; the first test sends "other" to
        // show that a different tag is ignored.
        container.setTag("banner");
        // Both the listener map and the sent list are shared across tests, so they are emptied
        // before new registrations are added.
        c.x.z.y().events().listeners.clear();
        c.x.z.y().getMessageSender().sent.clear();
        c.x.z.y().events().register("removeView", new RemoveViewHandler(container));
        c.x.z.y().events().register("removeWebView", new ViewRemovalListener(container));
    }

    static void send(String type, String tag, int id) {
        // For example, send("removeView", "banner", 3) dispatches
        // {"type":"removeView","tag":"banner","id":3}; the id is inserted as a bare JSON number.
        c.x.z.y().events().dispatch(c.x.z.q("{\"type\":\"" + type + "\",\"tag\":\"" + tag + "\",\"id\":" + id + "}"));
    }

    static ParsedMessage lastSent() {
        java.util.List<ParsedMessage> sent = c.x.z.y().getMessageSender().sent;
        // Reads the last element, so it throws when nothing has been sent; call it only after a
        // reply is expected.
        return sent.get(sent.size() - 1);
    }

    @Test
    public void removeViewReleasesAndDetachesManagedViewAndReportsUnknownId() {
        ManagedView view = new ManagedView(app);
        boolean[] closed = {false};
        // The lambda records whether the view closed its resource during removal.
        view.activeResource = () -> closed[0] = true;
        view.pendingTask = new CompletableFuture<Void>();
        container.register(3, view);

        // The tag does not match, so the view must still be attached afterwards.
        send("removeView", "other", 3);
        assertSame(container, view.getParent());

        send("removeView", "banner", 3);
        assertNull(view.getParent());
        assertTrue(closed[0]);
        assertNull(view.activeResource);
        assertTrue(view.cancelled);
        assertTrue(view.executor.isShutdown());
        // A successful removal sends no reply; only unknown ids produce a message.
        assertTrue(c.x.z.y().getMessageSender().sent.isEmpty());

        // Id 3 was already removed, so this message yields the failure reply, with the id as its
        // message text.
        send("removeView", "banner", 3);
        assertEquals("{success=false, message=3, type=removeView}", lastSent().values.toString());
    }

    @Test
    public void webViewIsRemovedOnUiThreadAndUnknownIdReported() {
        JsBridgeView web = new JsBridgeView(app);
        web.name = "bridge-7";
        container.register(7, web);
        // Registers a listener under the view's name so the test can check that removal
        // unregisters it.
        c.x.z.y().events().register("bridge-7", event -> { });

        send("removeWebView", "banner", 7);
        assertSame(container, web.getParent());
        // The web view stays attached until the main looper runs, because its removal is posted to
        // the UI thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(web.getParent());
        assertFalse(container.views.containsKey(7));
        assertFalse(c.x.z.y().events().listeners.containsKey("bridge-7"));
        assertTrue(c.x.z.y().getMessageSender().sent.isEmpty());

        // Id 8 was never registered, so the reply reports it as unknown.
        send("removeWebView", "banner", 8);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("{success=false, message=8, type=removeWebView}", lastSent().values.toString());
    }
}
