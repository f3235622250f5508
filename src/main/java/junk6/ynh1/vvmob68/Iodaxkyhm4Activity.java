/*
 * Android screen with float helpers that disregard their inputs and return constants, plus an
 * empty drawMarker; onCreate runs scaleSample with flag false, discards the result, then inflates
 * the layout.
 */
package junk6.ynh1.vvmob68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Iodaxkyhm4Activity extends Activity {
    public static void drawMarker(double ratio, int count, float factor) {
    }

    /**
     * The four doubles are never combined, so the result is the same constant whatever they hold,
     * NaN included.
     */
    public static float sumWeights(double first, double second, double third, double fourth) {
        return 0.27711546F;
    }

    public static float scaleSample(double ratio, int count, boolean flag) {
        return 0.8959492F;
    }

    public static float normalizeValue(long value, String text, float factor) {
        return 0.693109F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scaleSample(0.17522881752277675, 1501672355, false);
        setContentView(R.layout.junk6_ynh1_vvmob68_activity_iodaxkyhm4);
    }
}
