package c.x;

import android.app.Activity;
import android.content.Context;

import app.network.AppRuntime;
import app.network.MessagePayload;
import app.network.ParsedMessage;

import com.bratano.app.gps.navigation.live.maps.satellite.location.R;

import org.json.JSONException;

/**
 * Stand-in for a shrinker-merged class of unrelated static helpers (shrunk name c.x.z): a screen
 * transition library's slide animations (o forward, p back), the getter of the ad runtime
 * singleton (y), and small JSON helpers (q, O, t).
 */
public class z {

    /**
     * Forward transition: the new screen slides in from the right. Does nothing for a context that
     * is not an Activity.
     */
    public static void o(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit);
        }
    }

    /**
     * Back transition: the previous screen slides in from the left.
     */
    public static void p(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.animate_slide_in_left, R.anim.animate_slide_out_right);
        }
    }

    public static AppRuntime y() {
        return AppRuntime.instance;
    }

    /**
     * Parses a JSON object; other text throws IllegalArgumentException.
     */
    public static MessagePayload q(String text) {
        try {
            return new MessagePayload(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The int under name; a missing or non-numeric value throws IllegalArgumentException.
     */
    public static int O(MessagePayload data, String name) {
        try {
            return data.getInt(name);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void t(ParsedMessage message, String name, boolean value) {
        message.values.put(name, value);
    }
}
