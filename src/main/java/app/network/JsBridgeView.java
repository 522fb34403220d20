package app.network;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view that talks to the runtime: it serves mraidScript for mraid.js, takes page messages
 * that start with messagePrefix, and is registered with the runtime's events under name.
 */
public class JsBridgeView extends WebView {
    public String mraidScript;
    public String messagePrefix;
    public String name;

    public JsBridgeView(Context context) {
        super(context);
    }

    public class BridgeWebViewClient extends WebViewClient {
        /**
         * The argument is not used; subclasses pass null.
         */
        public BridgeWebViewClient(Object unused) {
        }
    }
}
