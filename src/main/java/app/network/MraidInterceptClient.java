/*
 * Gives a JsBridgeView's WebView its MRAID script from memory. Any request whose full URL string
 * ends in mraid.js gets owner.mraidScript as UTF-8 JavaScript; every other request, and an
 * encoding failure, returns null so the WebView loads it normally.
 */
package app.network;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

public class MraidInterceptClient extends JsBridgeView.BridgeWebViewClient {
    public final JsBridgeView owner;

    public MraidInterceptClient(JsBridgeView target) {
        // target.super is legal only because BridgeWebViewClient is an inner class of
        // JsBridgeView, so target becomes its enclosing instance; null is the single argument.
        target.super(null);

        this.owner = target;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        final String url = request.getUrl().toString();

        // Serve the in-memory MRAID script instead of loading mraid.js.
        if (url.endsWith("mraid.js")) {
            try {
                return new WebResourceResponse("text/javascript", "UTF-8", new ByteArrayInputStream(owner.mraidScript.getBytes("UTF-8")));
            } catch (UnsupportedEncodingException e) {
                LogLevel level = LogLevel.ERROR;
                c.x.z.y().getLogger().log(0, level.code, "UTF-8 not supported.", level.flag);
            }
        }

        return null;
    }

}
