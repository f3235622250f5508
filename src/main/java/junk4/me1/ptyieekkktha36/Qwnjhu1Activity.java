/*
 * Inflates one layout after calling sampleLevel. Each other static helper returns a fixed value,
 * so the order in which they are called has no effect.
 */
package junk4.me1.ptyieekkktha36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qwnjhu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleLevel("gta", true);

        setContentView(R.layout.junk4_me1_ptyieekkktha36_activity_qwnjhu1);
    }

    public static int sampleIndex(int salt) {
        return -945080309;
    }

    public static float sampleLevel(String code, boolean enabled) {
        return 0.6399895F;
    }

    /**
     * The body is empty, so calling this changes nothing, whenever it is called.
     */
    public static void resetState() {
    }

    public static String sampleTitle() {
        return "lrenestvjh";
    }

    public static String sampleName() {
        return "iisqjl";
    }
}
