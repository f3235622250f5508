/*
 * Activity that calls isInBounds and then shows its layout. The three static helpers keep no state
 * and return fixed literals.
 */
package junk3.kyow0.vbfbnygn65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Frgbh11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInBounds(0.76016074F, -2093391114);
        setContentView(R.layout.junk3_kyow0_vbfbnygn65_activity_frgbh11);
    }

    public static float computeZoom(double scale, int depth, long steps) {
        return 0.6701794F;
    }

    public static String getProvider() {
        return "vcmkuoth";
    }

    /**
     * Returns true for any position and threshold, so nothing is ever out of bounds here.
     */
    public static boolean isInBounds(float position, int threshold) {
        return true;
    }

}
