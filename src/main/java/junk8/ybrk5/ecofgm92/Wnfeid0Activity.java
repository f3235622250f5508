/*
 * Displays one screen by inflating its layout in onCreate. store is empty, isStale and isMatch
 * return false for all inputs, and computeDelta and computeMultiplier give fixed values, so the
 * computeDelta call ahead of inflation returns 9161198107646207722L and is dropped.
 */
package junk8.ybrk5.ecofgm92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wnfeid0Activity extends Activity {

    public static void store(float scale, long first, long second) {
    }

    public static long computeDelta(float scale, int first, int second) {
        return 9161198107646207722L;
    }

    public static boolean isStale() {
        return false;
    }

    public static boolean isMatch(String label, float scale, long base, float weight) {
        return false;
    }

    public static float computeMultiplier(long base, String label) {
        return 0.47795784F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelta(0.40648913F, 2146382814, 314564741);
        setContentView(R.layout.junk8_ybrk5_ecofgm92_activity_wnfeid0);

    }

}
