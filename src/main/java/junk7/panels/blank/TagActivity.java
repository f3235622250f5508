/*
 * Activity that sets its layout and then calls tagText, discarding the string it returns. Each
 * static helper returns a constant without reading its arguments, and none of them keeps state.
 */
package junk7.panels.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tc2_hghlfkmwt88_activity_djsrrskn9);
        tagText(0.28188795F, "pqjylp");
    }

    /**
     * Gives one fixed negative long for every string and long, null string included.
     */
    public static long hashTag(String aString, long aLong) {

        return -3176617030156715604L;
    }

    /**
     * Any double, including NaN, maps to the same negative int.
     */
    public static int slotIndex(double aDouble) {

        return -835255811;
    }

    public static String tagText(float aFloat, String aString) {

        return "smcmwrrgv";
    }

    public static double ratioOf(long aLong) {

        return 0.3382481012722195;
    }

    public static float gainOf(int anInt, boolean aBoolean) {

        return 0.56431633F;
    }
}
