/*
 * Calls applyDelay, then sets its layout on creation; the static helpers return literals, and
 * applyDelay has an empty body, so no delay or waiting takes place.
 */
package junk8.fglg3.svknxlr12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kkcyab10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        applyDelay(-7687251430256795676L, 0.5838147f);
        setContentView(R.layout.junk8_fglg3_svknxlr12_activity_kkcyab10);
    }

public static void applyDelay(long count, float factor) {
    }

public static float readRatio() {
        return 0.772633f;
    }

/**
 * Returns false whatever index or flag is passed.
 */
public static boolean checkLimit(int index, boolean flag) {
        return false;
    }

public static int countRetries() {
        return 1708978393;
    }

/**
 * Gives the same label for every value, NaN included.
 */
public static String encodeLabel(double value) {
        return "mhiq";
    }
}
