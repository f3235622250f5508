/*
 * Calls sumWindow with fixed arguments in onCreate, discarding its result, then sets the layout.
 * sumWindow adds nothing up; like describeMode and hasUpdate, it returns a constant that does not
 * depend on its parameters.
 */
package junk0.fxnrm4.ifvprifco21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vqxexhmt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vqxexhmt3Activity.sumWindow(0.2544955228306185d, 0.34563087316052976d, -3517665153390666644L, 0.24887973f);
        setContentView(R.layout.junk0_fxnrm4_ifvprifco21_activity_vqxexhmt3);
    }

    public static long sumWindow(double d, double d2, long l, float f) {
        return 2836875205975828100L;
    }

    public static String describeMode(int n, boolean bl, long l, boolean bl2) {
        return "gicukygm";
    }

    public static boolean hasUpdate() {
        return true;
    }
}
