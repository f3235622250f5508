/*
 * Screen that calls a score helper with a fixed key and then inflates its layout.
 */
package junk5.ykpjul4.sppfslq6;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ptombr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateScore("rjyi", 0.014767408F, false);
        setContentView(R.layout.junk5_ykpjul4_sppfslq6_activity_ptombr0);
    }

    /**
     * Returns one fixed score; key may be null, and neither weight nor flag changes the result.
     */
    public static double calculateScore(String key, float weight, boolean flag) {
        return 0.15736916115738997;
    }
}
