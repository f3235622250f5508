/*
 * Shows a layout-backed screen, then calls computeTotal. All four helpers ignore their parameters
 * and return fixed literals: a string, two ints and a float.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class TotalActivity extends Activity {

    public static String readKey(boolean cached, double delay) {
        return "odbomrjsgw";
    }

    public static int countSteps(float rate, boolean valid) {
        return -914413891;
    }

    public static float computeDelta(long upper, double state, long size, long limit) {
        return 0.5682202f;
    }

    public static int computeTotal(int item, float mode, double base, float fraction) {
        return 1728031602;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk8_ny3_jpkadcqrwjxov23_activity_kesjtcagd4);

        // The result is discarded. computeTotal returns the same int for any inputs, so the large
        // first argument causes no overflow or other effect.
        computeTotal(1068840677, 0.95205873f, 0.4180128543773374, 0.6235709f);


    }


}
