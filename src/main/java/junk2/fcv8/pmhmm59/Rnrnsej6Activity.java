/*
 * Displays one layout after calling buildSummary with fixed values. None of the static helpers
 * reads its arguments or shares state: clearState has an empty body, computeNonce returns the same
 * long on every call, and computeHash, computeRatio and buildSummary return constants, so repeated
 * calls never differ.
 */
package junk2.fcv8.pmhmm59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rnrnsej6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.9068383f, 0.87927458542107d, false);
        setContentView(R.layout.junk2_fcv8_pmhmm59_activity_rnrnsej6);
    }
    public static int computeHash(long first, String second, String third, String fourth) {
        return 1913597829;
    }
    public static long computeNonce() {
        return -1676791743224127932L;
    }
    public static void clearState() {
    }
    public static double computeRatio(float first, long second) {
        return 0.17130676085622265d;
    }
    public static String buildSummary(float first, double second, boolean third) {
        return "vusvuarqb";
    }

}
