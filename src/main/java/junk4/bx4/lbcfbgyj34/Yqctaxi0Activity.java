/*
 * Shows one screen built from its layout resource. Each static helper ignores its parameters and
 * returns a constant, so shouldRetry gives true for any arguments; onCreate calls it with literal
 * values, ignores the boolean, then inflates the layout.
 */
package junk4.bx4.lbcfbgyj34;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yqctaxi0Activity extends Activity {
    public static int calculateDelay(long ts, boolean flag) { return 722636268; }
    public static float computeOffset(int pos, int size, boolean flag) { return 0.28210557F; }
    public static boolean shouldRetry(double factor, int attempts, long ts, boolean flag) { return true; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.34375010880367185, 489575658, -1274446068186026079L, false);
        setContentView(R.layout.junk4_bx4_lbcfbgyj34_activity_yqctaxi0);
    }
}
