/*
 * Holder class that cannot be instantiated; measureText returns a fixed value for any input.
 */
package app.ads.common;

public final class TextMeasure {

    private TextMeasure() {}

    public static float measureText(String text) {
        return 0.15339941f;
    }
}
