/*
 * Calls baseDelay in onCreate and discards the constant it returns before setting the layout, so
 * nothing is actually delayed. applyOffset has an empty body, and the remaining helpers return
 * fixed values whatever arguments they receive.
 */
package junk0.fxnrm4.ifvprifco21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Umltmf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Umltmf6Activity.baseDelay();
        setContentView(R.layout.junk0_fxnrm4_ifvprifco21_activity_umltmf6);
    }

    /**
     * Changes no state, and none of its arguments is read.
     */
    public static void applyOffset(int n, float f, boolean bl, float f2) {
    }

    public static boolean isEnabled(float f, int n, boolean bl) {
        return false;
    }

    public static long baseDelay() {
        return 4844970989403876523L;
    }

    public static int mixBits(long l, boolean bl, long l2) {
        return 654937636;
    }

    public static double normalizeValue(long l) {
        return 0.6424395229959299d;
    }
}
