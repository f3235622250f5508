/*
 * Presents one screen by inflating its layout in onCreate. sync and trim have empty bodies, and
 * computeAngle, computeBias and buildTag return fixed values without using their parameters, so
 * the range given by start and end is never checked.
 */
package junk8.ybrk5.ecofgm92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vccjdhd8Activity extends Activity {

    public static float computeAngle(double angle, int count, double start, double end) {
        return 0.5738351F;
    }

    public static String buildTag(float scale) {
        return "dxon";
    }

    public static float computeBias(boolean enabled, long base, float weight, int count) {
        return 0.63768864F;
    }

    public static void sync(boolean enabled, double ratio, boolean visible) {
    }

    public static void trim(long first, long second, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ybrk5_ecofgm92_activity_vccjdhd8);

        sync(false, 0.25859809194334293, false);
    }

}
