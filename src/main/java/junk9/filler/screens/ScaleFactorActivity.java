/*
 * Inflates a fixed layout after calling scaleFactor; each of its five static helpers returns one
 * constant, whether boolean, long, float or String, and none reads its parameters.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ScaleFactorActivity extends Activity {
    public static boolean isEnabled(int number, float ratio, float otherRatio) {
        return true;
    }

    public static long hashOf(long count, String text) {
        return -1374048916613503110L;
    }

    public static float scaleFactor(int number, boolean flag) {
        return 0.99261737F;
    }

    /**
     * The float and long arguments are never read, so NaN, infinities or overflowed counts give
     * the same result as any other input.
     */
    public static long timeoutMillis(float ratio, float otherRatio, long count, float thirdRatio) {
        return 817312112678751745L;
    }

    public static String label(boolean flag, long count, long otherCount) {
        return "mewi";
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        scaleFactor(-274092824, false);
        setContentView(R.layout.junk9_gd5_fnavebiurnywt60_activity_bioxquoi8);
    }
}
