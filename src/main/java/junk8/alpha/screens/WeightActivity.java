/*
 * Sets a layout as the screen after calling computeOffset. Each helper ignores its arguments:
 * logValue does nothing, and the others return a fixed double or string.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class WeightActivity extends Activity {

    /**
     * Empty body: nothing is logged or stored for any value or flag.
     */
    public static void logValue(double value, boolean flag) {
    }

    public static double computeOffset(long offset, long seed) {
        return 0.46786063731956684;
    }

    public static String readTag(long expires, int limit, boolean ready) {
        return "yykr";
    }

    public static double computeWeight(float weight, String hint) {
        return 0.6179287697677016;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Both long arguments are ignored. The fixed double it returns is discarded before the
        // layout is set.
        computeOffset(2228819834259692527L, -5981162276076242678L);


        setContentView(R.layout.junk8_ny3_jpkadcqrwjxov23_activity_fglra8);


    }


}
