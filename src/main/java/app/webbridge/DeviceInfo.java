/*
 * Groups static helpers that each return a fixed value and ignore every argument they are given.
 */
package app.webbridge;

public final class DeviceInfo {
    public static double getRatio() {
        return 0.4511965484251317;
    }

    public static double computeScore(float factor, int count, boolean enabled, int offset) {
        return 0.8432908482680647;
    }


    public static boolean isReady() {
        return true;
    }

    public static int countItems(long value, String str, double amidst) {
        return -1074643659;
    }
}
