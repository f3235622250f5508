/*
 * Shows one screen from its layout resource. The four static helpers each return a fixed value and
 * never read their parameters; onCreate calls packFrame with literal arguments, drops the long it
 * returns, and then inflates the layout.
 */
package junk4.ca9.xdtbwcsctnxb78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wlyyby1Activity extends Activity {
    public static long packFrame(float scale, long base) { return -7457466823231546286L; }
    public static float scaleValue(int x, double y) { return 0.75244534F; }
    public static int pickVariant(boolean a, double b, boolean c, boolean d) { return 911470156; }
    public static float sampleWeight(String src, boolean b, double c) { return 0.45374548F; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packFrame(0.8565544F, 6609269417770957598L);
        setContentView(R.layout.junk4_ca9_xdtbwcsctnxb78_activity_wlyyby1);
    }
}
