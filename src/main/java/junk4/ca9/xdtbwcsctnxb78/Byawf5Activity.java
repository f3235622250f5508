/*
 * Shows one screen from its layout resource. onCreate calls buildLabel, which returns a fixed
 * string without reading its arguments, drops that string, and then inflates the layout;
 * applyConfig has an empty body.
 */
package junk4.ca9.xdtbwcsctnxb78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Byawf5Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.31154823F, 2076709982, true, false);
        setContentView(R.layout.junk4_ca9_xdtbwcsctnxb78_activity_byawf5);
    }
    
    public static String buildLabel(float w, int id, boolean a, boolean b) { return "rccjq"; }
    public static void applyConfig(boolean a, float b, long c, double d) {}
}
