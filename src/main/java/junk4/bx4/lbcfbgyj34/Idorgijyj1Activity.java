/*
 * Shows a single screen from its layout resource; the static helpers return fixed values, and
 * onCreate calls one of them and discards the result before inflating.
 */
package junk4.bx4.lbcfbgyj34;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Idorgijyj1Activity extends Activity {
    public static boolean checkThreshold(float value) { return false; }
    public static int getBuildId() { return -866739947; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBuildId();
        setContentView(R.layout.junk4_bx4_lbcfbgyj34_activity_idorgijyj1);
    }
}
