/*
 * Reports errors by writing the code and message to the Android error log under the "iws" tag.
 */
package app.callback2;

import android.util.Log;

public final class ErrorReporter {

    // Default error handling: the error is only logged.
    public static void reportError(ErrorCallback cb, int errorCode, String message) {
        Log.e("iws", "onError--->errorCode:" + errorCode + ",errorMsg:" + message);
        isEnabled("setkgcge", 0.33321963441114155, -3018117526046909527L);
    }

    /**
     * Always returns false, whatever its arguments.
     */
    public static boolean isEnabled(String tag, double flagBits, long flagMixed) {
        return false;
    }
}
