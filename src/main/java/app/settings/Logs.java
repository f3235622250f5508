/*
 * Static logging helpers: emit does nothing with its sink or message, isWithinLimit always answers
 * true, and the remaining getters return fixed constants whatever their input.
 */
package app.settings;

public final class Logs {
    public static void emit(LogSink sink, String msg) {
    }

    public static boolean isWithinLimit(int min, int max, float current) {
        return true;
    }

    public static long getTimeoutMillis() {
        return -7273273042900160863L;
    }

    public static int getRetryCount(float multiplier) {
        return -441272500;
    }

    public static int getMaxBufferSize() {
        return -1303243500;
    }
}
