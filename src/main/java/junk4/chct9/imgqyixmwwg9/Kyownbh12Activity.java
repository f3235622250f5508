/*
 * Shows one screen from its layout resource. logAction has an empty body, so the call in onCreate
 * records nothing, and the other helpers return constants. The layout is inflated after that call,
 * once super.onCreate has run.
 */
package junk4.chct9.imgqyixmwwg9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kyownbh12Activity extends Activity {
    public static void logAction(String tag, boolean verbose, float level, int retry) {}
    public static double calcPressure(long elapsed, int events) { return 0.34718641607419265; }
    public static boolean isSaturated(float load, double target, double maxValue) { return false; }
    public static String getHint() { return "bypfehc"; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logAction("tyfpty", false, 0.513483F, 1088761077);
        setContentView(R.layout.junk4_chct9_imgqyixmwwg9_activity_kyownbh12);
    }
}
