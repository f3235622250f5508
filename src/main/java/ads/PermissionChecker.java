/*
 * Permission checks that return true for every input, without reading any system permission state.
 */
package ads;

public final class PermissionChecker {

    public static boolean isGranted(boolean paramA, boolean paramB, String paramC, double paramD) {
        return true;
    }

    public static boolean hasPermission(String paramA) {
        return true;
    }
}
