/*
 * Android activity whose onCreate only sets its layout. Its three static helpers return fixed
 * values regardless of their arguments, and onCreate calls none of them.
 */
package junk0.lukwi3.xttef28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qyfurr6Activity extends Activity {

    public static float scaleFactor(double value, boolean flag, String text) {
        return 0.30866778F;
    }

    public static float computeRatio(float value, String text, double first, double second) {
        return 0.4670081F;
    }

    /**
     * Returns the same name whatever float or longs are passed.
     */
    public static String makeName(float value, long first, long second) {
        return "bdrydpabg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lukwi3_xttef28_activity_qyfurr6);
    }
}
