/*
 * Static helpers that ignore their arguments and return fixed values: two double constants and
 * false.
 */
package ad.splash;

public final class AdFlags {

    public static double scaleFactor(float width, int height) {
        return 0.8316347310848236;
    }

    public static boolean isEnabled(boolean enabled) {
        return false;
    }

    public static double defaultRatio() {
        return 0.4794367377157587;
    }

}
