/*
 * Writes content-SDK set-up lines to logcat under the tag "ContentSdk". The long names and print
 * only forward to d, i or e; error(tag, message) is the one method that logs under a tag of its
 * own.
 */
package logging;

import android.util.Log;

/**
 * Logcat lines of the content SDK set-up, under one tag unless a tag is given.
 */
public final class Logger {

    private static final String TAG = "ContentSdk";

    private Logger() {
    }

    public static void d(String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        d(message);
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        i(message);
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        e(message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void print(String message) {
        d(message);
    }
}
