/*
 * Shows one screen from its layout resource. All five static helpers return fixed strings or
 * numbers without reading their arguments, so the label and state text never vary with input.
 * onCreate calls describeState, ignores the returned string, and then inflates the layout.
 */
package junk4.chct9.imgqyixmwwg9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kvmiismro11Activity extends Activity {
    public static String makeLabel(double ratio, long samples, boolean enabled) { return "gtmtyijr"; }
    public static double computeYield(long samples, int offset, boolean strict, float weight) { return 0.6591063970435154; }
    public static float pickWeight(boolean keep, long samples, int offset, float weight) { return 0.946085F; }
    public static String getHeading() { return "rdrbg"; }
    public static String describeState(float level, boolean invert) { return "soafdgeyj"; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(0.18587422F, false);
        setContentView(R.layout.junk4_chct9_imgqyixmwwg9_activity_kvmiismro11);
    }
}
