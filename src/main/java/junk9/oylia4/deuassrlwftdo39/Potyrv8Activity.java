/*
 * An Android screen that calls a static constant helper and then shows its layout.
 */
package junk9.oylia4.deuassrlwftdo39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Potyrv8Activity extends Activity {
    /**
     * Returns a fixed ratio; no inputs exist, so every call gives the same value.
     */
    public static double targetRatio() {
        return 0.9329861120581566;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Potyrv8Activity.targetRatio();
        setContentView(R.layout.junk9_oylia4_deuassrlwftdo39_activity_potyrv8);
    }
}
