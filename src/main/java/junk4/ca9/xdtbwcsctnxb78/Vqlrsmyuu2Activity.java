/*
 * Shows a single screen from its layout resource; after inflating it, onCreate calls isInRange,
 * which returns true for any bounds, and ignores the answer.
 */
package junk4.ca9.xdtbwcsctnxb78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vqlrsmyuu2Activity extends Activity {
    public static boolean isInRange(double lo, double hi) { return true; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ca9_xdtbwcsctnxb78_activity_vqlrsmyuu2);
        isInRange(0.2654345157795134, 0.5576390169854784);
    }
}
