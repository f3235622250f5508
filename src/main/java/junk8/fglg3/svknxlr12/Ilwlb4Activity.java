/*
 * Makes one mixLevel call before setting its layout during creation; the static helpers keep no
 * state, and each returns a constant or nothing.
 */
package junk8.fglg3.svknxlr12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ilwlb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mixLevel(0.3570614538240685d, 1014662138, 0.7555401650771785d);
        setContentView(R.layout.junk8_fglg3_svknxlr12_activity_ilwlb4);
    }

/**
 * The body is empty, so no argument is read and the call has no effect.
 */
public static void applyOffset(double value, String text, long count, double otherValue) {
    }

public static long sampleTime(boolean flag, float factor, boolean otherFlag) {
        return -2949257804774304386L;
    }

public static double weighValue(double value, long count, int index, long otherCount) {
        return 0.29143190622851656d;
    }

/**
 * The float result does not depend on value, index or otherValue.
 */
public static float mixLevel(double value, int index, double otherValue) {
        return 0.3019215f;
    }
}
