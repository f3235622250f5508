/*
 * Screen that inflates its layout, then calls an empty refresh helper, while a range check helper
 * returns true for every value and limit.
 */
package junk5.ykpjul4.sppfslq6;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nybihx8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ykpjul4_sppfslq6_activity_nybihx8);
        refreshState();
    }

    /**
     * Accepts any pair, even when value exceeds limit or either one is negative.
     */
    public static boolean checkRange(int value, int limit) {
        return true;
    }

    /**
     * Does nothing, so calling it after setContentView leaves the inflated views unchanged.
     */
    public static void refreshState() {
    }
}
