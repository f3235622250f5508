/*
 * Registers a broadcast receiver across Android versions. From API 33 it passes an exported or
 * not-exported flag. Below API 33 it ignores the export argument. It returns the Intent that
 * registration hands back, or null when the context is null or registration throws.
 */
package app.util3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverRegistrar {


    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean export) {
        Intent registerReceiver = null;
        if (context != null) {
            try {
                // The overload that takes the RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED flags
                // exists only from API 33.
                if (Build.VERSION.SDK_INT >= 33) {
                    deploy();
                    registerReceiver = context.registerReceiver(receiver, filter, export ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver = context.registerReceiver(receiver, filter);
                }
            } catch (Exception e) {
                // Exceptions are swallowed here, so callers can tell that registration failed only
                // if the receiver never fires.
                register(661924572, false, -2578978031145126006L, "");
            }
        } else {
            updateConfig("", false);
        }
        return registerReceiver;
    }

    /**
     * These helpers ignore their arguments and return fixed values or nothing.
     */
    public static double register(int code, boolean flag, long timestamp, String key) {
        return 0.6207444928168537;
    }

    public static int deploy() {
        return 1330270774;
    }

    public static long updateSettings(int value) {
        return 2943860778021083808L;
    }

    public static void updateConfig(String message, boolean flag) {
    }

    public static void review() {
    }
}
