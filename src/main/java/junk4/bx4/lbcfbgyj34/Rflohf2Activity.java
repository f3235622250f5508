/*
 * Shows a single screen from its layout resource; both static helpers return constants whatever
 * the input, and onCreate calls one, discards the value, then inflates the layout.
 */
package junk4.bx4.lbcfbgyj34;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rflohf2Activity extends Activity {
    public static float parseWeight(String label) { return 0.18843782F; }
    public static double getScale() { return 0.4833104235828659; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk4_bx4_lbcfbgyj34_activity_rflohf2);
    }
}
