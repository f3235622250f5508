/*
 * Displays one layout after calling computeBias. Its five static helpers keep no state and read
 * none of their arguments: the two boolean checks always answer true, and the others return fixed
 * floats or a long.
 */
package junk1.wdc4.wsnvnpspxcsi56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yeksslnb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(false);
        setContentView(R.layout.junk1_wdc4_wsnvnpspxcsi56_activity_yeksslnb6);
    }
    public static float computeOpacity(float first) {
        return 0.26799923f;
    }
    public static long computeKey(double first, String second) {
        return 2657847249906903859L;
    }
    public static boolean isAllowed(String first) {
        return true;
    }
    public static boolean isActive(boolean first) {
        return true;
    }
    public static float computeBias(boolean first) {
        return 0.8785411f;
    }

}
