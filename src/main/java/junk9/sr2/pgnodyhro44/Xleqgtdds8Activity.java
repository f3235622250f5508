package junk9.sr2.pgnodyhro44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xleqgtdds8Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeToken(2878277664961345094L, 1455163896295423929L, "niqgt", -907165188);
        setContentView(R.layout.junk9_sr2_pgnodyhro44_activity_xleqgtdds8);
    }

    /**
     * Empty body, so none of the four arguments has any effect, and a null scale is accepted.
     */
    public static void normalizeToken(long target, long checksum, String scale, int var) {
    }

    public static double setDivider() {
        return 0.9030585831324676d;
    }

    public static int flushBits() {
        return 2117596695;
    }

    public static void initDecoder(float span) {
    }
}
