/*
 * Multiplier state: button status, the total coin count, coin counts before and after the
 * multiplier, and the multiplier value.
 */
package com.app.core.model;

public class DoublingState {
    public int multipleBtnStatus;
    public int totalCoin;
    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    public double multipleVector;

    public DoublingState() {
        initMultiple(true, false, 0.48258780239480203, -882015587898485938L);
        // A new object starts at -1, so isDoubling returns false until a status is assigned.
        multipleBtnStatus = -1;
    }

    /**
     * Status 2 is the only value for which this returns true.
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static void initMultiple(boolean arg1, boolean arg2, double arg3, long arg4) {

    }

}
