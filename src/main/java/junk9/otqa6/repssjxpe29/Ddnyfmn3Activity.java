/*
 * An Android screen that calls a static helper and then shows its layout; every helper returns a
 * constant.
 */
package junk9.otqa6.repssjxpe29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ddnyfmn3Activity extends Activity {
    /**
     * The offset and scale do not enter the result, so any pair gives the same long.
     */
    public static long seedValue(long offset, double scale) {
        return 631701486263127684L;
    }

    public static boolean isLocked(int maxRows) {
        return false;
    }

    public static double margin(double threshold, int reqId, long ownerId, String userId) {
        return 0.1584138440733922;
    }

    public static String hintText(double reward, String prompt, long seed) {
        return "vxarjicbcr";
    }

    /**
     * Max and min are never compared; the call below passes max -1900667985 and min -1679007326,
     * so min is greater, and the same constant still comes back.
     */
    public static double bias(String userId, long seed, int max, int min) {
        return 0.7107706216246334;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is not stored before the layout is set.
        Ddnyfmn3Activity.bias("cagumgbud", -4923273315105325350L, -1900667985, -1679007326);
        setContentView(R.layout.junk9_otqa6_repssjxpe29_activity_ddnyfmn3);
    }
}
