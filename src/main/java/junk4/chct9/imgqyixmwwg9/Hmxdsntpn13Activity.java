/*
 * Shows one screen from its layout resource. The static helpers return fixed values, and reset
 * does nothing; onCreate calls normalizeLevel, which returns the same float for any gain, and
 * drops it before inflating.
 */
package junk4.chct9.imgqyixmwwg9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hmxdsntpn13Activity extends Activity {
    public static float blendSamples(float base, int offset, double factor, float weight) { return 0.9160714F; }
    public static void reset() {}
    public static float normalizeLevel(float gain) { return 0.7343446F; }
    public static String buildKey(long ts, String channel) { return "xcmdxmnfjl"; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeLevel(0.005538225F);
        setContentView(R.layout.junk4_chct9_imgqyixmwwg9_activity_hmxdsntpn13);
    }
}
