/*
 * Shows one screen from its layout resource. The static helpers ignore their arguments and either
 * return fixed values or do nothing; onCreate inflates the layout first and then calls one helper,
 * dropping its result.
 */
package junk4.bx4.lbcfbgyj34;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Raiymamh3Activity extends Activity {
    public static void recordTimestamp(long ts) {}
    public static double computeRatio(boolean flag, boolean flag2, int i, double d) { return 0.8827392301476673; }
    public static boolean isAllowed(boolean flag, long ts, int code) { return false; }
    public static int resolveCode(long ts) { return -1362852736; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bx4_lbcfbgyj34_activity_raiymamh3);
        resolveCode(518215302926654754L);
    }
}
