package app.network;

import android.util.Log;

/**
 * How the runtime logs a message: code is the platform log priority, flag keeps the entry in the
 * logger's entries.
 */
public enum LogLevel {
    ERROR(Log.ERROR, true);

    public final int code;
    public final boolean flag;

    LogLevel(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }
}
