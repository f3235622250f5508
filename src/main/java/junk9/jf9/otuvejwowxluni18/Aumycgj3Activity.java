/*
 * An Android screen that, on creation, calls one static helper and then shows its own layout; both
 * static helpers return fixed floats.
 */
package junk9.jf9.otuvejwowxluni18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Aumycgj3Activity extends Activity {
    /**
     * Returns the same constant for any count, including zero or negative ones.
     */
    public static float offsetRatio(int count) {
        return 0.8700168F;
    }

    public static float baseScale() {
        return 0.9274326F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the layout is set, so keep this call
        // first.
        super.onCreate(savedInstanceState);
        Aumycgj3Activity.baseScale();
        setContentView(R.layout.junk9_jf9_otuvejwowxluni18_activity_aumycgj3);
    }
}
