/*
 * Android screen with helpers that return fixed strings or a fixed double; onCreate calls
 * buildKey, ignores the string it returns, and then inflates the layout.
 */
package junk7.emsb7.iynptylovwwjqd76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ohajr0Activity extends Activity {
    public static String buildTitle(long value, long otherValue, String text) {
        return "vsywggb";
    }

    /**
     * None of the four inputs feed the result, so the same short key comes back each time.
     */
    public static String buildKey(double ratio, long value, String text, int count) {
        return "ycc";
    }

    public static double getRating(float factor, long value) {
        return 0.35400044564819655;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildKey(0.9486297079834084, -3057794244549357735L, "dvto", -47257235);
        setContentView(R.layout.junk7_emsb7_iynptylovwwjqd76_activity_ohajr0);
    }
}
