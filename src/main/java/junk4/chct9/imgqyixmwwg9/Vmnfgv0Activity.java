/*
 * Shows one screen from its layout resource. applyFlag does nothing, and scoreText and
 * choosePriority return constants; onCreate inflates the layout first, then calls choosePriority
 * and drops the priority it returns.
 */
package junk4.chct9.imgqyixmwwg9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vmnfgv0Activity extends Activity {
    public static void applyFlag(boolean enabled) {}
    public static float scoreText(String region, boolean strict, String label) { return 0.8145871F; }
    public static int choosePriority(boolean urgent) { return 2122733384; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_chct9_imgqyixmwwg9_activity_vmnfgv0);
        choosePriority(false);
    }
}
