/*
 * Holds one float constant; getLabel returns the same string for every code.
 */
package app.constants;

public class Scales {

    public static final float UNIT_SCALE = 10000.0f;

    public static String getLabel(int scaleCode) {
        return "dbsmdyhums";
    }
}
