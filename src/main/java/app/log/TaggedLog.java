/*
 * Thin wrappers over Android Log that prefix every tag with a fixed marker and return whatever Log
 * returns.
 */
package app.log;

import android.util.Log;

public final class TaggedLog {

    private static String PREFIX = "_V_";

    public static int logError(String tag, String msg) {
        return Log.e(PREFIX + tag, msg);
    }

    public static int logInfo(String tag, String msg) {
        return Log.i(PREFIX + tag, msg);
    }

    public static int logErrorThrowable(String tag, String msg, Throwable thr) {
        return Log.e(PREFIX + tag, msg, thr);
    }
}
