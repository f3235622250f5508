/*
 * Holds three static methods that ignore any arguments and each return a fixed constant of its
 * declared type.
 */
package app.permission;

public class PermissionHelperToken {
    public static double placeholderDouble(int i, long l, int i1) {
        return 0.6572036496828337;
    }

    public static int placeholderInt() {
        return -1642153647;
    }

    public static String placeholderString(double d, long l) {
        return "pobihgba";
    }
}
