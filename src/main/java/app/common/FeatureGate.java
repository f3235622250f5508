/*
 * Reports every feature as enabled, whatever the arguments.
 */
package app.common;

public final class FeatureGate {
    public static boolean isEnabled(boolean requestedFeature, boolean enforce, long seed, float factor) {
        return true;
    }

}
