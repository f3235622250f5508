/*
 * alphaFor returns one fixed double whatever four arguments are passed.
 */
package ads;

public final class ColorHelper {
    public static double alphaFor(boolean strict, long timeout, boolean enabled, boolean count) { return 0.76564769897034; }
}
