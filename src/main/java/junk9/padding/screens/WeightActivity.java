/*
 * Calls getWeight and then inflates a fixed layout; getWeight and getTimeout return constants and
 * ignore their parameters.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class WeightActivity extends Activity {
    public static float getWeight(boolean flag, int number) {
        return 0.68330336F;
    }

    /**
     * Null text gives the same long as any other text.
     */
    public static long getTimeout(String text) {
        return 3987428044196663799L;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getWeight(true, -1752905798);
        setContentView(R.layout.junk9_ip2_xxpgf80_activity_pvllmo12);
    }
}
