/*
 * Shows one screen from its layout resource; transformSeed returns the same long for any seed, and
 * the other two helpers return constants. onCreate calls getBaseSeed, discards the value, then
 * inflates the layout.
 */
package junk4.chct9.imgqyixmwwg9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wgdonwucx3Activity extends Activity {
    public static long transformSeed(long seed) { return -210713753444985134L; }
    public static String getLabel() { return "thybgc"; }
    public static long getBaseSeed() { return 8484473588371099396L; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseSeed();
        setContentView(R.layout.junk4_chct9_imgqyixmwwg9_activity_wgdonwucx3);
    }
}
