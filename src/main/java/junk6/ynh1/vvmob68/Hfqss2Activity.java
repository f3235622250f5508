/*
 * Android screen whose static helpers return fixed values: isReady is always true and isEnabled is
 * always false. onCreate inflates the layout first, then calls isEnabled and discards the result.
 */
package junk6.ynh1.vvmob68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hfqss2Activity extends Activity {
    public static long adjustOffset(long value, boolean flag) {
        return 6923712385790542633L;
    }

    public static float blendLevel(float factor, float otherFactor, int count, boolean flag) {
        return 0.019515991F;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * The count has no effect, so any value, including zero, yields false.
     */
    public static boolean isEnabled(int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_ynh1_vvmob68_activity_hfqss2);
        isEnabled(1283392199);
    }
}
