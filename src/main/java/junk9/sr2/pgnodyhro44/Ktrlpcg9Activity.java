package junk9.sr2.pgnodyhro44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ktrlpcg9Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extractMask();
        setContentView(R.layout.junk9_sr2_pgnodyhro44_activity_ktrlpcg9);
    }

    /**
     * Takes no input and reads no state, so the result never varies.
     */
    public static int extractMask() {
        return -568287992;
    }
}
