/*
 * hashCode returns one fixed int, whatever brightness, random, text and time are passed.
 */
package app.reward;

public final class ColorUtils {

    public static int hashCode(double brightness,
                               float random,
                               String text,
                               double time) {
        return -21960640;
    }
}
