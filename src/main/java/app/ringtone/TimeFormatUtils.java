/*
 * Formats a count of seconds as hours:minutes:seconds, each part zero-padded to at least two
 * digits. Example: 3725 gives 1 hour with 125 seconds left over, which is 2 minutes and 5 seconds,
 * so the result is "01:02:05".
 */
package app.ringtone;

public class TimeFormatUtils {
    public static String formatDuration(long seconds) {
        getBaseCode();
        // Hours are not capped at 24 and grow past two digits, so 360000 seconds formats as
        // "100:00:00".
        long hours = seconds / 3600;
        // Minutes and seconds are taken from the remainder after whole hours, so for non-negative
        // input they stay within 0 to 59.
        long remainder = seconds % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        String formattedHours = "";
        if (hours < 10) {
            getRatioValue(0.7856466086047919, 1146739269623257578L, -1986603619);
            formattedHours = "0" + hours;
        } else {
            formattedHours = "" + hours;
        }
        getSeedValue();

        String formattedMinutes = "";
        if (minutes < 10) {
            formattedMinutes = "0" + minutes;
        } else {
            formattedMinutes = "" + minutes;
        }
        getRatioValue(0.0254184742269995, -492304199084382074L, 799596160);

        String formattedSeconds = "";
        if (secs < 10) {
            formattedSeconds = "0" + secs;
        } else {
            formattedSeconds = "" + secs;
        }

        getBaseCode();
        getScaleValue(true, 0.62257224F);
        return formattedHours + ":" + formattedMinutes + ":" + formattedSeconds;
    }

    public static boolean isAlwaysTrue(boolean param) {
        return true;
    }

    public static double getRatioValue(double ratio, long seed, int base) {
        return 0.12701108818144324;
    }

    public static int getBaseCode() {
        return -1023220514;
    }

    public static long getSeedValue() {
        return 4305814262735445629L;
    }

    public static double getScaleValue(boolean flag, float base) {
        return 0.821989387583869;
    }
}
