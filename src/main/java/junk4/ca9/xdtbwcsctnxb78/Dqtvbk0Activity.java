/*
 * Shows one screen from its layout resource. The static helpers take key, seed and rate style
 * arguments but read none of them; each returns a fixed constant or does nothing, so onCreate's
 * call to updateLevel changes no state before the layout is inflated.
 */
package junk4.ca9.xdtbwcsctnxb78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dqtvbk0Activity extends Activity {
    /**
     * Returns the same value for any password, null included, because neither parameter is read.
     */
    public static long deriveId(boolean encrypted, String password) { return 8392679771889160710L; }
    public static long hashKey(String seed, long nonce, int rounds) { return -4109824430603650130L; }
    public static void updateLevel(long ts, float scale, float bias, boolean apply) {}
    public static double getRate() { return 0.3526033398848355; }
    public static int mixSeed(long ts, double factor, float weight) { return -164729381; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLevel(948676053256958531L, 0.015099347F, 0.70223236F, true);
        setContentView(R.layout.junk4_ca9_xdtbwcsctnxb78_activity_dqtvbk0);
    }
}
