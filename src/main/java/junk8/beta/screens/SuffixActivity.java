/*
 * Displays a layout after calling readSuffix. Each helper ignores its parameters and returns a
 * literal: two strings, a long and a float.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class SuffixActivity extends Activity {

    public static String readSuffix(boolean enabled) {
        return "tmdfs";
    }

    public static long computeLimit(float ratio, double remain, boolean apply, double duration) {
        return 8494049673843462098L;
    }

    public static String readHeader() {
        return "thomkq";
    }

    /**
     * The reason string and both longs are ignored. A null reason or any limit or age returns the
     * same float.
     */
    public static float computeRange(String reason, long limit, long age) {
        return 0.8191102f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Passing true or false gives the same string, which is discarded before the layout is
        // set.
        readSuffix(true);


        setContentView(R.layout.junk8_oda5_kmalvppyylnyn26_activity_trmtha11);


    }




}
