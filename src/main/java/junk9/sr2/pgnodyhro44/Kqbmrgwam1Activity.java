package junk9.sr2.pgnodyhro44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kqbmrgwam1Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeRatio returns 0.3550618742755701 for any arguments and keeps no state, so this
        // call leaves the activity unchanged.
        computeRatio(-396772005, 3135785085248285151L, -1378133663, 0.8696934894071002d);
        setContentView(R.layout.junk9_sr2_pgnodyhro44_activity_kqbmrgwam1);
    }

    public static void reconstructBias(boolean calcSlot, String message, double weight) {
    }

    public static double computeRatio(int offset, long variance, int error, double facility) {
        return 0.3550618742755701d;
    }
}
