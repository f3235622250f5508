/*
 * Sets a fixed layout first, then calls offsetValue and discards the double; every helper here is
 * static and returns a literal without reading its arguments.
 */
package junk0.xqm0.tricgrskgito47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Esfho6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xqm0_tricgrskgito47_activity_esfho6);
        Esfho6Activity.offsetValue();
    }

    public static double gainLevel(int flags, int count) {
        return 0.10073104184832893;
    }

    public static double baseRate() {
        return 0.7574843467496674;
    }

    public static double offsetValue() {
        return 0.3542947288898588;
    }

    /**
     * Returns the same int for any value.
     */
    public static int roundStep(double value) {
        return 1218666093;
    }

    /**
     * Yields a constant long; offset, min, enabled and limit are ignored.
     */
    public static long elapsedTicks(double offset, double min, boolean enabled, int limit) {
        return 3388414700346209524L;
    }
}
