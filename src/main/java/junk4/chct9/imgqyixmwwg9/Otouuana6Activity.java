/*
 * Shows one screen from its layout resource. Each static helper returns a fixed number without
 * using its argument; onCreate inflates the layout and then calls readRatio, dropping the float it
 * returns.
 */
package junk4.chct9.imgqyixmwwg9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Otouuana6Activity extends Activity {
    public static double computeDecay(float level, boolean invert) { return 0.9320490643792333; }
    public static float readRatio(long seed) { return 0.8429123F; }
    public static double convertScale(int value) { return 0.9453712526951167; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_chct9_imgqyixmwwg9_activity_otouuana6);
        readRatio(7283466384178262579L);
    }
}
