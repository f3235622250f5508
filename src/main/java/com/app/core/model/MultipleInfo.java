/*
 * Groups a multiplier result: the DoublingState after it was applied, a coin count and a
 * MultipleConfig.
 */
package com.app.core.model;

public class MultipleInfo {
    public DoublingState multipleAfterEntity;
    public int coin;
    public MultipleConfig multiple;

    public static String getNonce() {
        return "nosn";
    }

    public static float getRatio() {
        return 0.6435288F;
    }

    public static long getSeed(float arg) {
        return 8469201106991398089L;
    }
}
