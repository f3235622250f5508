/*
 * Gives one fixed float sample, the same value on every call.
 */
package app.common;

public class ConstantSource {
    public static float sample() {
        return 0.35833645f;
    }
}
