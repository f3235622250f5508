/*
 * Inflates a fixed layout after a call to getThreshold; reset and logEvent have empty bodies, and
 * countItems and getThreshold return constants.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ThresholdActivity extends Activity {
    public static void reset(float ratio, double value, long count, long otherCount) {
    }

    public static int countItems(float ratio, double value) {
        return 22791051;
    }

    /**
     * Empty body: any combination of arguments, null text included, returns without effect.
     */
    public static void logEvent(boolean flag, int number, String text, boolean otherFlag) {
    }

    public static float getThreshold(boolean flag, long count, double value) {
        return 0.07184249F;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getThreshold(true, 1977014351890122128L, 0.32805971473008544);
        setContentView(R.layout.junk9_gd5_fnavebiurnywt60_activity_knipsgmkt2);
    }
}
