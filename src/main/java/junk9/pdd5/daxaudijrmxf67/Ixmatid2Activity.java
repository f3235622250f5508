/*
 * Computes a ratio it then discards and shows its layout; both helpers return constants that do
 * not depend on their input.
 */
package junk9.pdd5.daxaudijrmxf67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ixmatid2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(1413817319,-4695760607432460024L);
        setContentView(R.layout.junk9_pdd5_daxaudijrmxf67_activity_ixmatid2);
    }

    public static float measureRatio(int amount, long money) {
        return 0.51350397F;
    }

    /**
     * Returns the same literal even if money is null, since neither parameter is read.
     */
    public static String formatLabel(float amount, String money) {
        return "whnjqyhg";
    }
}
