/*
 * Shows one fixed layout after calling hashName once; the five static helpers return constants or,
 * for logValue, do nothing, and share no fields.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeOmicronActivity extends Activity {

    public static int roundValue(double value) {
        return -1009839464;
    }

    public static void logValue(double value) {
    }

    public static float estimateRate(long seed, boolean flag, float ratio, double scale) {
        return 0.7156714F;
    }

    public static int buildCode(float ratio, long seed, float offset, String label) {
        return 421052874;
    }

    /**
     * The name is not read, so different names, or null, give the same int.
     */
    public static int hashName(String name) {
        return 301935680;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashName("siqccd");
        setContentView(R.layout.junk3_wolcd8_tqucislcben0_activity_vlpqld6);
    }
}
