/*
 * Android screen exposing three static helpers that each ignore their arguments and return a fixed
 * number; onCreate calls only readOffset, drops its value, and inflates the layout.
 */
package junk6.ynh1.vvmob68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cdjlxu5Activity extends Activity {
    public static long fetchTimestamp(long value, int count, String text, int otherCount) {
        return 949943801766191403L;
    }

    public static double measureRatio(int count, float factor, double ratio) {
        return 0.13224884012881066;
    }

    public static double readOffset(String text, float factor, float otherFactor, int count) {
        return 0.16123194655066142;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must run first, because Android throws if an Activity skips it.
        super.onCreate(bundle);
        readOffset("omamhxyn", 0.093934596F, 0.03933853F, 969448862);
        setContentView(R.layout.junk6_ynh1_vvmob68_activity_cdjlxu5);
    }
}
