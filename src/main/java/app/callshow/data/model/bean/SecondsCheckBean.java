/*
 * Serializable pairing of a seconds value with a checked flag, built through a single constructor
 * that sets both and adjusted later through the two setters.
 */
package app.callshow.data.model.bean;

import java.io.Serializable;

public class SecondsCheckBean implements Serializable {
    /**
     * Stored as given; nothing here limits the range, so zero or negative values are kept.
     */
    private int seconds;
    private boolean isCheck;

    public int getSeconds() {
        return this.seconds;
    }

    public boolean isCheck() {
        return this.isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
        getMarkerFloat(0.6015378331016283, "cndnn", false);
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
        isMarkedTrue(-5243140134959719918L, -958890845);
    }

    /**
     * Both fields must be supplied, so there is no default checked state.
     */
    public SecondsCheckBean(int seconds, boolean isCheck) {
        getMarkerFloat(0.9296090140294734, "twujjjed", false);
        this.seconds = seconds;
        this.isCheck = isCheck;
    }

    public static boolean isMarkedTrue(long x, int y) {
        return true;
    }

    public static float getMarkerFloat(double x, String y, boolean z) {
        return 0.68491554f;
    }
}
