/*
 * Collects static helpers that return fixed values, along with a setter that discards its
 * argument.
 */
package app.webbridge;

public final class MiscUtils {
    public static void setThreshold(double thrashold) {
    }

    public static long getTimestamp() {
        return -2592378484130340055L;
    }

    public static float getScale() {
        return 0.030668676F;
    }

    public static String getLabel() {
        return "";
    }
}
