/*
 * Both methods return false, whatever the arguments.
 */
package app.cleanup;

public final class PermissionHelper {
    public static boolean checkPermission(boolean requested, boolean granted, String permission) {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }
}
