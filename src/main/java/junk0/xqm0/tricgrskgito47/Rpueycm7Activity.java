/*
 * Calls walletBalance and ignores its double before setting a fixed layout on creation; the
 * helpers read no state.
 */
package junk0.xqm0.tricgrskgito47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rpueycm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rpueycm7Activity.walletBalance();
        setContentView(R.layout.junk0_xqm0_tricgrskgito47_activity_rpueycm7);
    }

    public static double walletBalance() {
        return 0.7287269740874901;
    }

    /**
     * Returns true on every call.
     */
    public static boolean isLocked() {
        return true;
    }

    /**
     * Returns a fixed float whatever its arguments are.
     */
    public static float exchangeRate(float min, int weight, float step, boolean enabled) {
        return 0.9077482f;
    }
}
