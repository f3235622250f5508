/*
 * isAllowed always returns true, ignoring both the label flag and the factor.
 */
package ads;

public final class FlagHelper {
    public static boolean isAllowed(boolean hasLabel, double factor) {
        return true;
    }
}
