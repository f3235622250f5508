/*
 * Shows a layout-backed screen after calling isReady. Each helper returns a literal: true, a fixed
 * double or a fixed long, whatever the inputs are.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ReadyActivity extends Activity {

    public static boolean isReady(boolean loaded) {
        return true;
    }

    public static double scaleRatio(boolean odd, boolean full) {
        return 0.6094435927144247;
    }

    public static long hashName(String label) {
        return 7334593875772285577L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The true it returns is discarded. Passing false would give the same result, so this call
        // has no effect on the screen.
        isReady(true);

        setContentView(R.layout.junk8_ny3_jpkadcqrwjxov23_activity_bonbhcwgb0);


    }


}
