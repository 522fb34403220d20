/*
 * Feeds raw page strings to WebMessageListener. It checks that only messages with this view's ad1
 * prefix, whose tag matches a registered view, change that view's text.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.webkit.WebMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Page messages reach the runtime through WebMessageListener; TextUpdateHandler shows their text. */
@RunWith(RobolectricTestRunner.class)
public class PageMessageTest {
    PageTextView title;
    WebMessageListener listener;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        title = new PageTextView(app);
        // The setText handler bound below targets this view and its tag; the view starts with
        // empty text and null currentText.
        title.setTag("title");
        JsBridgeView web = new JsBridgeView(app);
        // A message must begin with ad1 and a colon to count as from this view's page.
        web.messagePrefix = "ad1";
        listener = new WebMessageListener(web);
        c.x.z.y().events().listeners.clear();
        c.x.z.y().events().register("setText", new TextUpdateHandler(title));
    }

    void page(String data) {
        // Wraps the string in a WebMessage and passes it to the listener with a null first
        // argument.
        listener.onMessage(null, new WebMessage(data));
    }

    @Test
    public void prefixedMessageSetsTextOfItsTargetKeepingColons() {
        // The text holds colons, so only the first one after ad1 may split off the JSON; both the
        // shown text and currentText must keep 9:30 intact.
        page("ad1:{\"type\":\"setText\",\"tag\":\"title\",\"text\":\"Open 9:30 - 18:00\"}");
        assertEquals("Open 9:30 - 18:00", title.getText().toString());
        assertEquals("Open 9:30 - 18:00", title.currentText);
    }

    @Test
    public void otherPrefixesTargetsAndBareDataAreIgnored() {
        // A wrong prefix, an unknown tag, a missing prefix and null data must each be dropped
        // without error, leaving the view untouched.
        page("ad2:{\"type\":\"setText\",\"tag\":\"title\",\"text\":\"wrong view\"}");
        page("ad1:{\"type\":\"setText\",\"tag\":\"subtitle\",\"text\":\"wrong target\"}");
        page("{\"type\":\"setText\",\"tag\":\"title\",\"text\":\"no prefix\"}");
        page(null);
        assertEquals("", title.getText().toString());
        assertNull(title.currentText);

        // With the view untagged, an empty tag in the message still matches nothing.
        title.setTag(null);
        page("ad1:{\"type\":\"setText\",\"tag\":\"\",\"text\":\"untagged\"}");
        assertEquals("", title.getText().toString());
    }
}
