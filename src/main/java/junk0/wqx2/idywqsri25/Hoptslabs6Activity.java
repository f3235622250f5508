/*
 * Sets a fixed layout on creation, first calling labelText and discarding its string; the other
 * helpers are static and hold no state.
 */
package junk0.wqx2.idywqsri25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hoptslabs6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hoptslabs6Activity.labelText();
        setContentView(R.layout.junk0_wqx2_idywqsri25_activity_hoptslabs6);
    }

    /**
     * Returns a fixed double whatever strict and value are.
     */
    public static double scaleRatio(boolean strict, float value) {
        return 0.02514221795313032;
    }

    public static String labelText() {
        return "qghitmyvve";
    }

    /**
     * Returns the same float for any value and scale.
     */
    public static float measureOffset(float value, double scale) {
        return 0.095279455f;
    }
}
