/*
 * Activity that sets its layout and then calls baseStamp, discarding the long it returns. The
 * helpers neither read nor store their arguments: they return fixed strings, booleans or longs,
 * and applyDelta does nothing.
 */
package junk7.screens.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ry9_ocvnjablqon100_activity_dalgxi5);
        baseStamp();
    }

    public static String labelFor(String aString) {

        return "cpjchg";
    }

    public static void applyDelta(float aFloat, long aLong) {

    }

    /**
     * Returns true for every input; the values passed in are not compared with one another.
     */
    public static boolean isInRange(int anInt, long aLong, double aDouble, double aDouble1) {

        return true;
    }

    public static String formatValue(double aDouble, int anInt) {

        return "fmmfbquv";
    }

    public static long baseStamp() {

        return -7490368647241991011L;
    }
}
