/*
 * Shows one screen from its layout resource; the static helpers return constants, so mapIndex
 * gives the same int for any position, and onCreate calls it and discards the result before
 * inflating.
 */
package junk4.chct9.imgqyixmwwg9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Luwxvwnjm9Activity extends Activity {
    public static long getTimeout() { return 5538104181603191165L; }
    public static int mapIndex(int pos) { return 634151635; }
    public static String describeMode(float gain, double limit, boolean active) { return "dydcvvumo"; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapIndex(-422158824);
        setContentView(R.layout.junk4_chct9_imgqyixmwwg9_activity_luwxvwnjm9);
    }
}
