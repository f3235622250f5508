/*
 * Supplies one fixed float scale value through a static accessor.
 */
package app.callback2;

public final class Defaults {

    public static float scaleConstant() {
        return 0.5030499f;
    }
}
