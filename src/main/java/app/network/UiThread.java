package app.network;

import android.os.Handler;
import android.os.Looper;

public class UiThread {

    /**
     * Runs r later on the main looper, also when called from the main thread.
     */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
