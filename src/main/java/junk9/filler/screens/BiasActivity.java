/*
 * Inflates one fixed layout on creation; both static helpers ignore their arguments and return
 * constants, so getBias(true) in onCreate changes nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class BiasActivity extends Activity {
    public static float getBias(boolean flag) {
        return 0.06315637F;
    }

    public static double computeScore(boolean flag, float ratio, double value, double otherValue) {
        return 0.6815091305980938;
    }


    @Override
    public void onCreate(Bundle bundle) {
        // Must come first, otherwise the framework throws SuperNotCalledException.
        super.onCreate(bundle);

        getBias(true);
        setContentView(R.layout.junk9_gd5_fnavebiurnywt60_activity_vsmbjhral4);
    }
}
