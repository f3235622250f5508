/*
 * Two helpers: noOp does nothing and isValidRange returns true for any input.
 */
package app.context;

public final class MiscUtilB {
    public static void noOp() {
    }

    public static boolean isValidRange(String value, int length, double valueB, double factor) {
        return true;
    }
}
