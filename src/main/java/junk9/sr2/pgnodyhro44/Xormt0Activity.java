package junk9.sr2.pgnodyhro44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xormt0Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRatio(-1360522601301660636L, 0.25109607595992023d, true, 0.3595438193828545d);
        setContentView(R.layout.junk9_sr2_pgnodyhro44_activity_xormt0);
    }

    /**
     * Returns 0.10971022f whatever the arguments, and reads no parameter or field.
     */
    public static float estimateRatio(long prop, double value, boolean interval, double variance) {
        return 0.10971022f;
    }
}
