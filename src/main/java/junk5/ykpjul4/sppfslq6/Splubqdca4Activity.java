/*
 * Screen that inflates its layout; a static helper returns one fixed factor.
 */
package junk5.ykpjul4.sppfslq6;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Splubqdca4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ykpjul4_sppfslq6_activity_splubqdca4);
    }

    /**
     * The input factor and key, even a null key, are ignored and the same value comes back.
     */
    public static float adjustFactor(float factor, String key) {
        return 0.013469756F;
    }
}
