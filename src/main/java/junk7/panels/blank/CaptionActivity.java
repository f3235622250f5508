/*
 * Activity that only restores state and sets its layout. onCreate calls none of the static
 * helpers, which return a fixed string, int or long, except pulseWindow, which does nothing.
 */
package junk7.panels.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class CaptionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tc2_hghlfkmwt88_activity_dtckgf5);

    }

    /**
     * Gives the same string for any int, text, float or long, and the string argument is never
     * read.
     */
    public static String titleFor(int anInt, String aString, float aFloat, long aLong) {

        return "aqhsue";
    }

    public static int codeOf(String aString) {

        return -1696611405;
    }

    public static String captionText() {

        return "cfjjn";
    }

    public static long idStamp(int anInt, boolean aBoolean, String aString) {

        return -3040300986448942301L;
    }

    /**
     * Empty body; all four arguments are accepted and ignored.
     */
    public static void pulseWindow(long aLong, long aLong1, double aDouble, double aDouble1) {

    }
}
