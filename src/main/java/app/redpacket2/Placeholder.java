/*
 * Each method ignores its arguments and either does nothing or returns a fixed constant, with no
 * shared state.
 */
package app.redpacket2;

public final class Placeholder {

    public static void touch() {
    }

    public static float scaleFactor(boolean active, int jitter, long timestamp) {
        return 0.57490885F;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static float baseWeight() {
        return 0.022526205F;
    }

    public static void apply(long timestamp, boolean active) {
    }
}
