/*
 * Sets a fixed layout on creation after calling tagName and discarding the string; every other
 * static helper here ignores its inputs and keeps no state.
 */
package junk0.wqx2.idywqsri25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lnmug1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lnmug1Activity.tagName();
        setContentView(R.layout.junk0_wqx2_idywqsri25_activity_lnmug1);
    }

    /**
     * Yields the same double regardless of its arguments.
     */
    public static double sampleRate(double strength, long count, int step, int threshold) {
        return 0.2306716537684026;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void trackUsage(double value, boolean flag, long duration, int weight) {
    }

    public static String tagName() {
        return "qblhedbrda";
    }

    public static long timeSpan(long offset, double scale, float weight, double factor) {
        return -5528306059739954371L;
    }

    /**
     * Returns a fixed string, ignoring label and strength.
     */
    public static String formatLabel(String label, double strength) {
        return "fwe";
    }
}
