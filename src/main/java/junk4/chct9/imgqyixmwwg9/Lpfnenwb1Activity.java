/*
 * Shows one screen from its layout resource. The static helpers accept record, bound and stamp
 * parameters but read none of them: each returns a constant, and toggleFlag does nothing. onCreate
 * inflates the layout, then calls encodeRecord with literal values and discards the long it
 * returns, so the category string has no effect.
 */
package junk4.chct9.imgqyixmwwg9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lpfnenwb1Activity extends Activity {
    public static double computeLoad(boolean strict, int retry, double base, int offset) { return 0.5711492961506919; }
    public static boolean checkBounds(long ts, float value, double limit, double bound) { return true; }
    public static long encodeRecord(int id, String category, boolean flag, int code) { return 8561159219623882605L; }
    public static long deriveStamp(boolean urgent, int code, int level, long seed) { return -7402891975478421495L; }
    public static void toggleFlag(boolean enabled) {}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_chct9_imgqyixmwwg9_activity_lpfnenwb1);
        encodeRecord(-1732276109, "wrpkkigs", true, -1307633666);
    }
}
