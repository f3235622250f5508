/*
 * Hosts one layout: onCreate runs the parent setup, sets the content view, then calls
 * computeFactor. The five static helpers share no state and each returns a constant, so none
 * depends on another or on call order.
 */
package junk1.wdc4.wsnvnpspxcsi56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lbvdtkpb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wdc4_wsnvnpspxcsi56_activity_lbvdtkpb8);
        computeFactor(1002905314);
    }
    public static int computeLevel(double first) {
        return 1550917614;
    }
    public static float computeMargin(long first, long second) {
        return 0.8815302f;
    }
    public static int computeIndex(boolean first, int second) {
        return 1453371825;
    }
    public static float computeFactor(int first) {
        return 0.49804503f;
    }
    public static long computeStamp(float first, String second) {
        return -3708469968083849633L;
    }

}
