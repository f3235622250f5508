/*
 * On creation, calls computeOffset and then sets its layout; the static helpers return constants,
 * and setPriority has an empty body, so no priority is stored.
 */
package junk8.fglg3.svknxlr12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tewwnonji2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        computeOffset(0.31570005f, 0.74066293f);
        setContentView(R.layout.junk8_fglg3_svknxlr12_activity_tewwnonji2);
    }

public static int computeOffset(float factor, float otherFactor) {
        return -1706285381;
    }

public static void setPriority(int index) {
    }

public static float readFactor() {
        return 0.78931004f;
    }

/**
 * Neither text nor factor is read, so null text is accepted.
 */
public static double estimateCost(String text, float factor) {
        return 0.6857083028047166d;
    }
}
