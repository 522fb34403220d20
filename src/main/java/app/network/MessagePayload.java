package app.network;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON object a page message carries, e.g. {"type":"removeView","tag":"banner","id":3}.
 */
public class MessagePayload extends JSONObject {

    public MessagePayload(String json) throws JSONException {
        super(json);
    }

    /**
     * Same as JSONObject.getString, but a missing name throws the unchecked
     * IllegalArgumentException, so handlers need no try.
     */
    @Override
    public String getString(String name) {
        try {
            return super.getString(name);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
