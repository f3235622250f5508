package app.logging;

import android.util.Log;

/**
 * Debug log lines under a caller's tag.
 */
public final class Logger {

    public static final Logger logger = new Logger();

    private Logger() {
    }

    public void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
