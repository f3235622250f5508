/*
 * Calls adjustLevel and then inflates a fixed layout; adjustLevel, getWindowMillis and
 * getSeedValue each return a constant, ignoring every argument.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class AdjustLevelActivity extends Activity {
    /**
     * The input is not read, so adjustLevel(0) and adjustLevel(1894689855) return the same int.
     */
    public static int adjustLevel(int number) {
        return 1777052650;
    }

    public static long getWindowMillis(float ratio, boolean flag, int number) {
        return -3333950776081186866L;
    }

    public static long getSeedValue(double value, int number) {
        return 1376020778389626242L;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        adjustLevel(1894689855);
        setContentView(R.layout.junk9_ip2_xxpgf80_activity_arolq8);
    }
}
