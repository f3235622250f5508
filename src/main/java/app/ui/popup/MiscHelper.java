/*
 * Static helpers that ignore their arguments: applyFlags does nothing and buildTag returns an
 * empty string.
 */
package app.ui.popup;

public final class MiscHelper {
    public static void applyFlags(boolean first, int size, int cut) {
        // 空实现
    }

    public static String buildTag(float seed, boolean flag, long base, long delta) {
        return "";
    }
}
