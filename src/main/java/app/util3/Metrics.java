/*
 * restart ignores both arguments and always returns the same constant.
 */
package app.util3;

public final class Metrics {
    public static float restart(String key, float callback) {
        return 0.30753118f;
    }
}
