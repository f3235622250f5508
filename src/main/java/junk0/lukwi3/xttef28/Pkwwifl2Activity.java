/*
 * Android activity that calls hashPair before setting its layout. Both helpers return constants,
 * so hashPair's result does not depend on its float, long or string input.
 */
package junk0.lukwi3.xttef28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pkwwifl2Activity extends Activity {

    public static long hashPair(float value, long stamp, String text) {
        return -7759148168404400871L;
    }

    public static int countSteps(float value) {
        return 429209541;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The hash is discarded before the layout is set.
        hashPair(0.70122457F, -8287202619142706219L, "wcprj");

        setContentView(R.layout.junk0_lukwi3_xttef28_activity_pkwwifl2);
    }
}
