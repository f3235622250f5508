/*
 * Inflates a fixed layout on creation, then calls a static index helper and drops its result; the
 * other static members return constants and touch no shared state.
 */
package junk0.plgr1.ktiewlndavb51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lcuxfysab7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_plgr1_ktiewlndavb51_activity_lcuxfysab7);
        boolean flag = true;
        String label = "cbqwld";
        computeIndex(true, flag, label);
    }
    public static boolean isReady() {
        return false;
    }
    public static String buildCode(int index, int offset) {
        return "xuoncsd";
    }
    /**
     * Returns one constant for any flags and any label, a null label included, since none of them
     * is read.
     */
    public static int computeIndex(boolean flag, boolean active, String label) {
        return 1454142672;
    }
}
