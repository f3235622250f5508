/*
 * Sets a fixed layout first and only afterwards calls hashPair with literal arguments, whose int
 * result is discarded; the helpers are static and share no state.
 */
package junk0.wqx2.idywqsri25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Npaga7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wqx2_idywqsri25_activity_npaga7);
        Npaga7Activity.hashPair(0.74757814f, 0.25763799720023495, "qgqrh", "jvgllmej");
    }

    public static int hashPair(float strength, double scale, String tag, String label) {
        return 401702507;
    }

    /**
     * Has an empty body; the class holds no fields, so there is no state for it to change.
     */
    public static void resetState() {
    }

    public static String modeName(boolean flag) {
        return "syritimun";
    }

    /**
     * Returns one constant double for any inputs.
     */
    public static double ratioOf(double max, double factor, boolean enabled, String value) {
        return 0.23744102059643624;
    }
}
