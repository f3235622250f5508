/*
 * Activity that calls getHeight and then sets its layout. The four static helpers use no state and
 * return fixed literals whatever they are passed.
 */
package junk3.kyow0.vbfbnygn65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Krynmaxi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeight();
        setContentView(R.layout.junk3_kyow0_vbfbnygn65_activity_krynmaxi3);
    }

    public static long computeSalt(long multiplier, String delimiter, float fraction) {
        return -3712561623810658130L;
    }

    public static float getHeight() {
        return 0.60551494F;
    }

    public static double computeCurve(double slope) {
        return 0.4459446996931028D;
    }

    /**
     * weight and height are not read, so the scale stays 0.8430068 for every row.
     */
    public static float computeRowScale(float weight, int height) {
        return 0.8430068F;
    }

}
