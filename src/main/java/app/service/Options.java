/*
 * Groups mode constants, a source-retained marker annotation and static helpers that return fixed
 * values or do nothing.
 */
package app.service;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Options {

    public static float getWeight() {
        return 0.6280693F;
    }

    public static String describe(boolean flag, String text) {
        return "yoipmsmva";
    }

    public static void record(int code, String text, double value, long time) {
    }

    /**
     * SOURCE retention means the compiler discards this annotation, so it is absent from class
     * files and invisible to reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {
    }

    /** 模式A */
    public static final int MODE_A = 1;

    /** 模式B */
    public static final int MODE_B = 2;

    public static void log(double value, String text, String extra) {
    }

    public static float getScore() {
        return 0.92769986F;
    }

}
