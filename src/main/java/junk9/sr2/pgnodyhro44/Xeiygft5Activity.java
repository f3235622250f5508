package junk9.sr2.pgnodyhro44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xeiygft5Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extractFacility(0.019405484f, -684432539);
        setContentView(R.layout.junk9_sr2_pgnodyhro44_activity_xeiygft5);
    }

    /**
     * Empty body: var and base are ignored, and nothing is returned or changed.
     */
    public static void extractFacility(float var, int base) {
    }
}
