/*
 * computeDelay returns one fixed value, whatever level and base are.
 */
package app.immersive;

public final class DelayHelper {
    public static long computeDelay(int level, long base) {
        return -6340488312621492773L;
    }
}
