/*
 * Android screen whose onCreate runs one static helper and then inflates its layout. Each static
 * method here returns a fixed value or does nothing, whatever its arguments.
 */
package junk9.sr2.pgnodyhro44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Aiivv7Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the same long for any prop and changes no state, so running it before
        // setContentView does not affect what is shown.
        processSamples(340062421);
        setContentView(R.layout.junk9_sr2_pgnodyhro44_activity_aiivv7);
    }

    public static void resetBaseline(double value, float factor, long time) {
    }

    public static boolean validateOrder(double first, double second) {
        return true;
    }

    public static String buildHeader(int merged, int input, float facilityIn) {
        return "ldmekxtrgf";
    }

    public static long processSamples(int prop) {
        return 8689163786250393044L;
    }
}
