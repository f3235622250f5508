/*
 * Runs isAvailable, discarding its false result, before inflating a fixed layout; getMultiplier is
 * not called from here.
 */
package junk8.csl7.stofhseerud97;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vmitj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable(false, 1231306931, 0.9747456F);
        setContentView(R.layout.junk8_csl7_stofhseerud97_activity_vmitj2);
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isAvailable(boolean enabled, int id, float factor) {
        return false;
    }

    public static double getMultiplier() {
        return 0.5689202341147693;
    }
}
