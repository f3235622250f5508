/*
 * Shows one screen from its layout resource. Its static helpers return constants and ignore all
 * inputs. onCreate inflates the layout before calling computeStamp and discards that call's
 * result, so the order of the two steps does not affect the view.
 */
package junk4.chct9.imgqyixmwwg9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cpflxh7Activity extends Activity {
    public static float getDefaultGain() { return 0.876473F; }
    public static long computeStamp(float level, int cycles, long seed, boolean flag) { return -52189026531762663L; }
    public static float getThreshold(boolean a, boolean b) { return 0.2864784F; }
    public static double computeFactor(String sample, int offset) { return 0.3708606902068807; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_chct9_imgqyixmwwg9_activity_cpflxh7);
        computeStamp(0.95708317F, 31823506, 4393244840316707809L, true);
    }
}
