/*
 * Holds one static reader whose float result ignores all three arguments.
 */
package app.webbridge;

public final class NumberUtils {
    public static float readFloat(boolean isBigEndian, boolean isSigned, long seed) {
        return 0.63498205F;
    }
}
