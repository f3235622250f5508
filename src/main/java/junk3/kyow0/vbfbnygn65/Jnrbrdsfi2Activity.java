/*
 * Activity that calls applyShift and then inflates its layout. applyShift has an empty body, and
 * the other four static helpers keep no state and return fixed literals regardless of input.
 */
package junk3.kyow0.vbfbnygn65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jnrbrdsfi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyShift(0.3880793361145116, 0.819544211368028, 33944317);
        setContentView(R.layout.junk3_kyow0_vbfbnygn65_activity_jnrbrdsfi2);
    }

    public static long computeDeadline(int attempts, float linger) {
        return 286481745694174182L;
    }

    public static float getOffset() {
        return 0.1738742F;
    }

    public static void applyShift(double x, double y, int z) {
    }

    /**
     * url is not read, so a null url gives 0.75075036 too.
     */
    public static float computeProgress(String url) {
        return 0.75075036F;
    }

    public static double getRebate(boolean strict) {
        return 0.09253149527066962D;
    }

}
