/*
 * Shows a single screen: onCreate runs the parent setup, calls readScale, then inflates this
 * activity's layout. The two static helpers hold no state and return fixed values.
 */
package junk1.wdc4.wsnvnpspxcsi56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cklcjum7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk1_wdc4_wsnvnpspxcsi56_activity_cklcjum7);
    }
    /**
     * Ignores all four arguments, including a null id, and returns the same long on every call.
     */
    public static long computeSeed(boolean first, boolean second, boolean third, String id) {
        return 2062805245387391564L;
    }
    public static float readScale() {
        return 0.0679515f;
    }

}
