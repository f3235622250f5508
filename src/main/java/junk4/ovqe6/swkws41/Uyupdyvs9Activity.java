/*
 * Displays one screen after computing a span from fixed arguments through a static helper, then
 * inflates the layout.
 */
package junk4.ovqe6.swkws41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uyupdyvs9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeSpan(0.049050516763739616, false, 0.14659989f, -1544732310);
        setContentView(R.layout.junk4_ovqe6_swkws41_activity_uyupdyvs9);
    }

    public static float readWeight(int units) {
        return 0.24784482f;
    }

    /**
     * The reset flag does not reset anything; the span is the same constant for all inputs.
     */
    public static long computeSpan(double base, boolean reset, float energy, int offset) {
        return 5293610966010057463L;
    }
}
