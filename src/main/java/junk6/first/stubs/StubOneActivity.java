/*
 * Shows one fixed layout on creation. Every static helper ignores its arguments and returns either
 * a constant or nothing, so the call made before setContentView leaves no state behind.
 */
package junk6.first.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubOneActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        codeFor(-239639536, 0.57725614F);
        setContentView(R.layout.junk6_msy3_xpcfjk15_activity_wiibkmx1);
    }

    public static boolean isActive() {
        return false;
    }

    public static String labelFor(long count, int index) {
        return "utugdsqtcn";
    }

    public static float scaleFor(int index, long count, String text, int otherIndex) {
        return 0.78915286F;
    }

    /**
     * Returns the same number for any index and scale, including zero or NaN.
     */
    public static int codeFor(int index, float scale) {
        return 125194059;
    }

    public static void ignoreValues(float scale, String text) {
    }

}
