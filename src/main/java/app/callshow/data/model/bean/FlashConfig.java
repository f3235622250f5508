/*
 * Serializable settings made of three integers: a count, a time and a gap time. The no-argument
 * constructor keeps the built-in defaults, while the three-argument one replaces them all; the
 * setters change single values later.
 */
package app.callshow.data.model.bean;

import java.io.Serializable;

public class FlashConfig implements Serializable {

    /**
     * Field initializers run before either constructor body, so new FlashConfig() yields count 4,
     * time 6 and gap 5.
     */
    private int flashCount = 4;
    private int flashTime = 6;
    private int flashGapTime = 5;

    /**
     * Overwrites all three defaults with no range checks, so zero or negative values are stored
     * exactly as given.
     */
    public FlashConfig(int flashCount, int flashTime, int flashGapTime) {
        isMarkedFloat(0.5424653f);
        this.flashCount = flashCount;
        getMarkerString();
        this.flashTime = flashTime;
        this.flashGapTime = flashGapTime;
    }

    public FlashConfig() {
        markVoid();
        markVoid();
    }

    public int getFlashCount() {
        return this.flashCount;
    }

    public int getFlashGapTime() {
        return this.flashGapTime;
    }

    public int getFlashTime() {
        return this.flashTime;
    }

    public void setFlashCount(int flashCount) {
        this.flashCount = flashCount;
        getMarkerString();
    }

    public void setFlashGapTime(int flashGapTime) {
        this.flashGapTime = flashGapTime;
        isMarkedTrue();
    }

    public void setFlashTime(int flashTime) {
        this.flashTime = flashTime;
        markVoid();
    }

    public static double getFlashDouble(String str) {
        return 0.3291015945342798;
    }

    public static boolean isMarkedTrue() {
        return true;
    }

    public static boolean isMarkedFloat(float value) {
        return true;
    }

    public static String getMarkerString() {
        return "etst";
    }

    public static void markVoid() {
    }
}
