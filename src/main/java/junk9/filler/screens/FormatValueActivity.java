/*
 * Inflates a fixed layout; each static helper either has an empty body or returns a constant,
 * ignoring all arguments, and onCreate calls formatValue once before setContentView.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class FormatValueActivity extends Activity {
    public static void notifyChange(boolean flag, double value) {
    }

    public static float getOffset(String text) {
        return 0.35138512F;
    }

    public static String formatValue(float ratio) {
        return "iotpcmdfd";
    }

    /**
     * Returns true for any input, including null text or NaN values.
     */
    public static boolean isValid(double value, String text, double otherValue) {
        return true;
    }

    public static void applyMode(boolean flag, boolean otherFlag, int number) {
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        formatValue(0.100198984F);
        setContentView(R.layout.junk9_gd5_fnavebiurnywt60_activity_muvpntnu7);
    }
}
