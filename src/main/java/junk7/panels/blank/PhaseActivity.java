/*
 * Activity that calls saltedHash, drops the long it returns, and inflates one layout. The five
 * static helpers hold no state, and each returns a constant without reading its parameters.
 */
package junk7.panels.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class PhaseActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saltedHash(5288847216778468811L, "viw", "melw", -5147328519617305995L);
        setContentView(R.layout.junk7_tc2_hghlfkmwt88_activity_bhmhjwxjg8);

    }

    /**
     * Returns the same negative long for any long and float.
     */
    public static long timeSpan(long aLong, float aFloat) {

        return -7829033273606134076L;
    }

    public static double phaseRatio() {

        return 0.5765367231940418;
    }

    public static int bucketIndex(double aDouble, double aDouble1, float aFloat, long aLong) {

        return -223706901;
    }

    /**
     * The result is one fixed long. Neither string is read, so null or empty strings give the same
     * value as any other.
     */
    public static long saltedHash(long aLong, String aString, String aString1, long aLong1) {

        return 4451686568640496046L;
    }

    public static float flagAll(boolean aBoolean, boolean aBoolean1, boolean aBoolean2, String aString) {

        return 0.9504524F;
    }
}
