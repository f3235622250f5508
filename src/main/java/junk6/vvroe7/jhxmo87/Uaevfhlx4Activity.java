/*
 * Shows one screen from its layout after a call to the static shift helper. The static helpers
 * either do nothing or return a constant, whatever their inputs.
 */
package junk6.vvroe7.jhxmo87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uaevfhlx4Activity extends Activity {

    /**
     * The body is empty, so no bounce is applied.
     */
    public static void runBounceStep(float first, boolean enabled, float second) {}

    public static long computeTotalCount() {
        return 5929542942217353989L;
    }

    /**
     * The same negative int comes back for any ratio.
     */
    public static int computeShiftCode(float ratio) {
        return -1672034939;
    }

    public static String buildSummaryText(boolean enabled, float ratio) {
        return "ijfqbe";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the layout is inflated.
        computeShiftCode(0.38471866f);
        setContentView(R.layout.junk6_vvroe7_jhxmo87_activity_uaevfhlx4);
    }
}
