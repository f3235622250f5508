/*
 * Displays one layout: onCreate completes the parent setup, calls readRatio, then sets the content
 * view. Each static helper ignores its arguments and returns a fixed value, so the helpers can be
 * called in any order.
 */
package junk1.wdc4.wsnvnpspxcsi56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fxcnhjv10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk1_wdc4_wsnvnpspxcsi56_activity_fxcnhjv10);
    }
    public static long computeOffset(int first, boolean second, int third) {
        return 7062290807276138287L;
    }
    public static float readRatio() {
        return 0.37274486f;
    }
    public static double computeWeight(long first, long second, float third, long fourth) {
        return 0.9416607734988485d;
    }

}
