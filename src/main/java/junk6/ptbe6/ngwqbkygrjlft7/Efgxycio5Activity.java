/*
 * Shows one screen whose layout is set in onCreate after a call to a static helper. The three
 * static helpers each return a fixed number whatever their arguments, and no state is shared
 * between them.
 */
package junk6.ptbe6.ngwqbkygrjlft7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Efgxycio5Activity extends Activity {

    /**
     * Neither the text nor the start, ratio or end value affects the result; the same double comes
     * back on every call.
     */
    public static double computeTimingRatio(String text, long start, float ratio, long end) {
        return 0.5688582229826797;
    }

    public static float computeBlendWeight(float weight, boolean enabled, int count, float factor) {
        return 0.530473f;
    }

    public static float computeScaleFactor(double value, int count) {
        return 0.6391724f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView, so it executes before the layout is inflated.
        computeTimingRatio("cfxrhrjby", 2625135300009848858L, 0.3914472f, 4766761376868800134L);
        setContentView(R.layout.junk6_ptbe6_ngwqbkygrjlft7_activity_efgxycio5);
    }
}
