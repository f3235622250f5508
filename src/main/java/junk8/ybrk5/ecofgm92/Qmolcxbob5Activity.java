/*
 * Shows one screen from its layout in onCreate. logEvent and tally are empty; computeDuration,
 * computeBudget and buildPath return constants regardless of inputs, so the computeDuration call
 * before inflation yields 1583531936385589503L, and that value is discarded.
 */
package junk8.ybrk5.ecofgm92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qmolcxbob5Activity extends Activity {

    public static long computeDuration(boolean enabled, long base) {
        return 1583531936385589503L;
    }

    public static String buildPath(boolean enabled) {
        return "flfoxgco";
    }

    public static void logEvent(String label) {
    }

    public static void tally(double ratio, long first, long second, long third) {
    }

    public static long computeBudget(long base, float scale) {
        return 4293155005898042101L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDuration(false, -441701952074951570L);
        setContentView(R.layout.junk8_ybrk5_ecofgm92_activity_qmolcxbob5);

    }

}
