/*
 * Each method ignores its arguments and returns the same fixed value on every call: an int, false,
 * or a float.
 */
package app.common;

public final class StubValues {
    public static int stubInt(boolean flag, boolean enabled, long seed, float factor) {
        return 1298688636;
    }

    public static boolean stubBoolean(long seed, String tag) {
        return false;
    }

    public static float stubFloat() {
        return 0.6671668f;
    }
}
