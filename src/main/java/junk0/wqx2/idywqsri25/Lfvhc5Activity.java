/*
 * On creation calls blendValue with two literal longs, drops its result, then sets a fixed layout;
 * both helpers are static and stateless.
 */
package junk0.wqx2.idywqsri25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lfvhc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lfvhc5Activity.blendValue(-6002335525827152821L, -9042133280665743461L);
        setContentView(R.layout.junk0_wqx2_idywqsri25_activity_lfvhc5);
    }

    /**
     * Returns one fixed int; none of its four arguments is read.
     */
    public static int mixCode(int seed, int flags, double score, long weight) {
        return -824675513;
    }

    public static double blendValue(long weight, long scale) {
        return 0.1264467790388557;
    }
}
