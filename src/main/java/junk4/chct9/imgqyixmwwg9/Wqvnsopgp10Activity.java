/*
 * Shows a single screen from its layout resource; onCreate only calls the superclass and inflates
 * the layout, while both static helpers return fixed floats.
 */
package junk4.chct9.imgqyixmwwg9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wqvnsopgp10Activity extends Activity {
    public static float blendRatio(double base, double target) { return 0.26930344F; }
    public static float getDefaultRatio() { return 0.5579792F; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_chct9_imgqyixmwwg9_activity_wqvnsopgp10);
    }
}
