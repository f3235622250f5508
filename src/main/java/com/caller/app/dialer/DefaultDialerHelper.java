/*
 * Tells whether this package is the system's default phone app by asking TelecomManager. It also
 * launches the system prompt to become the default: the dialer role request from Android 10 on,
 * and the change-default-dialer intent before that.
 */
package com.caller.app.dialer;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;

/**
 * Whether this app is the default phone app, and the system prompt that makes it so.
 */
public final class DefaultDialerHelper {

    private static final int REQUEST_DEFAULT_DIALER = 1;

    private DefaultDialerHelper() {
    }

    public static boolean isDefaultDialer(Context context) {
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        // False when the telecom service cannot be had.
        return telecom != null && context.getPackageName().equals(telecom.getDefaultDialerPackage());
    }

    public static void requestDefaultDialer(Activity activity) {
        Intent intent;
        // RoleManager, and with it the dialer role, exists from API 29 (Q) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent = activity.getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_DIALER);
        } else {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
        }
        // The answer comes back to the activity's onActivityResult with request code 1. Calling
        // isDefaultDialer afterwards shows whether the user agreed.
        activity.startActivityForResult(intent, REQUEST_DEFAULT_DIALER);
    }
}
