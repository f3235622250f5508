/*
 * Shows one screen from its layout resource. Every static helper returns a constant without
 * examining its arguments, so parseStamp yields the same long for any string, null included;
 * onCreate calls it and discards the value before inflating the layout.
 */
package junk4.ca9.xdtbwcsctnxb78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rfyckntdv3Activity extends Activity {
    public static double measureSpan(float value, double offset, long base) { return 0.33008055713717155; }
    public static String formatTag(double x, long y, boolean z) { return "lekgrwtpp"; }
    public static long parseStamp(String raw) { return -4318811059019106096L; }
    public static int nextIndex(int cur) { return -537580513; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseStamp("pldrqxys");
        setContentView(R.layout.junk4_ca9_xdtbwcsctnxb78_activity_rfyckntdv3);
    }
}
