/*
 * Shows a single screen from its layout; its two static helpers return a fixed string and a fixed
 * long regardless of input.
 */
package junk8.kmo0.wjwnxvujdbuq48;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wkwrcwoe2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept.
        buildToken(-192155137726414117L);
        setContentView(R.layout.junk8_kmo0_wjwnxvujdbuq48_activity_wkwrcwoe2);
    }

    public static String buildToken(long longValue) {
        return "wkpsy";
    }

    public static long makeStamp(int intValue, String text, float floatValue, boolean flag) {
        return -7683938844998761164L;
    }
}
