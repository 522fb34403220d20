/*
 * Passes messages from a JsBridgeView's port to the app's event dispatcher, keeping only those
 * whose text before the first colon equals the owner's messagePrefix.
 */
package app.network;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import c.x.z;

public class WebMessageListener extends WebMessagePort.WebMessageCallback {
    public final JsBridgeView owner;
    
    public WebMessageListener(JsBridgeView owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(WebMessagePort port, WebMessage message) {
        String data = message.getData();
        if (data == null) return;
        
        // only messages of the form "<prefix>:<payload>" with this view's prefix are handled
        String[] parts = data.split(":", 2);
        // Limit 2 keeps later colons in the payload: "p:a:b" gives prefix "p" and payload "a:b",
        // while text with no colon gives one part and is dropped.
        if (parts.length == 2 && parts[0].equals(owner.messagePrefix)) {
            MessagePayload payload = z.q(parts[1]);
            z.y().events().dispatch(payload);
        }
    }
}
