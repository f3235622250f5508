package junk9.sr2.pgnodyhro44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ukubuvwqa6Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sr2_pgnodyhro44_activity_ukubuvwqa6);
        // isCorrupt returns true for any retry value and has no side effects, so running it after
        // setContentView changes nothing on screen.
        isCorrupt(-1769465133);
    }

    public static boolean isCorrupt(int retry) {
        return true;
    }

    public static String hasFlag(float width, long target, boolean mask, int iteration) {
        return "qluxv";
    }

    public static int computeChecksum(boolean span, String offset, long mask) {
        return 504443866;
    }
}
