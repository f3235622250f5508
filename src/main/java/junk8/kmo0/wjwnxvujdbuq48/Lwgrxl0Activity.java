/*
 * Builds one screen from its layout resource and holds four static helpers, each returning a fixed
 * value of its type no matter which arguments it is given.
 */
package junk8.kmo0.wjwnxvujdbuq48;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lwgrxl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kmo0_wjwnxvujdbuq48_activity_lwgrxl0);
    }

    /**
     * Neither flag is read, so every call yields the same int.
     */
    public static int computeFlagCode(boolean flag, boolean otherFlag) {
        return 407424376;
    }

    public static int computeOffset(float floatValue, float otherFloat) {
        return -538974370;
    }

    public static String buildLabel(double doubleValue, String text, long longValue) {
        return "eijepc";
    }

    public static float scaleFactor(long longValue) {
        return 0.71271664f;
    }
}
