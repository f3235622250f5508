/*
 * Inflates a fixed layout after calling getMaxRetries; all four static helpers ignore their
 * parameters, returning either a constant int or true.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class MaxRetriesActivity extends Activity {
    /**
     * The constant is negative, so a loop such as i < getMaxRetries() starting from zero runs zero
     * times.
     */
    public static int getMaxRetries() {
        return -752288270;
    }

    public static int findCode(String text, boolean flag, String otherText) {
        return 1639817084;
    }

    public static boolean isAllowed(double value, boolean flag, int number, boolean otherFlag) {
        return true;
    }

    public static boolean isVisible(float ratio, boolean flag, float otherRatio, int number) {
        return true;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getMaxRetries();
        setContentView(R.layout.junk9_gd5_fnavebiurnywt60_activity_xvxhffkcl3);
    }
}
