/*
 * Android activity whose onCreate only sets its layout and calls neither of its two static
 * helpers, which return constants.
 */
package junk0.lukwi3.xttef28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ialwkwgir1Activity extends Activity {

    /**
     * Ignores count and returns the same rate every time.
     */
    public static float pickRate(int count) {
        return 0.14267457F;
    }

    public static String formatTag(float value, boolean flag) {
        return "bmfq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lukwi3_xttef28_activity_ialwkwgir1);
    }
}
