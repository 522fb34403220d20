/*
 * Checks that MraidInterceptClient answers a request for mraid.js with the view's own mraidScript
 * as UTF-8 JavaScript. It returns null for other URLs, leaving those to the WebView.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MraidInterceptClientTest {

    /**
     * A minimal GET with no headers, not for the main frame, with no redirect or gesture; only the
     * URL varies between calls.
     */
    static WebResourceRequest get(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void servesOwnMraidScriptAndLeavesOtherUrlsToTheWebView() throws Exception {
        JsBridgeView web = new JsBridgeView(RuntimeEnvironment.getApplication());
        // The script holds a non-ASCII character, so comparing after UTF-8 decoding also checks
        // how the body was encoded.
        web.mraidScript = "window.mraid = {version: '\u00e93.0'};";
        MraidInterceptClient client = new MraidInterceptClient(web);
        web.setWebViewClient(client);

        WebResourceResponse served = client.shouldInterceptRequest(web, get("https://ads.example/sdk/mraid.js"));
        assertEquals("text/javascript", served.getMimeType());
        assertEquals("UTF-8", served.getEncoding());
        assertEquals(web.mraidScript, new String(served.getData().readAllBytes(), StandardCharsets.UTF_8));

        // A different file in the same folder, and a name that only begins with mraid, are both
        // left alone.
        assertNull(client.shouldInterceptRequest(web, get("https://ads.example/sdk/app.js")));
        assertNull(client.shouldInterceptRequest(web, get("https://ads.example/mraid.json")));
    }
}
