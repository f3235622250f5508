/*
 * Calls a reset helper and then inflates a fixed layout on creation; the class has no fields, so
 * the reset has nothing to clear and its order relative to setContentView does not matter.
 */
package junk0.plgr1.ktiewlndavb51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qxmgkgv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk0_plgr1_ktiewlndavb51_activity_qxmgkgv2);
    }
    /**
     * Returns false for every input, so validation never passes.
     */
    public static boolean validateInput(long id, double score, float factor, int offset) {
        return false;
    }
    public static void resetState() {}
    public static void updateTotals(long id, double rate, long duration, int index) {}
}
