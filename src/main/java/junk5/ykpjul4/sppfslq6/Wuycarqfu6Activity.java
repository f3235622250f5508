/*
 * Screen that calls a suffix helper with fixed arguments and then inflates its layout; the five
 * static helpers return constants and never read their parameters.
 */
package junk5.ykpjul4.sppfslq6;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wuycarqfu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSuffix(false, -250073527, 0.8447539F);
        setContentView(R.layout.junk5_ykpjul4_sppfslq6_activity_wuycarqfu6);
    }

    /**
     * A count of zero causes no division; the same ratio comes back for all inputs.
     */
    public static double computeRatio(long first, int count, int index, long second) {
        return 0.4016345073043909;
    }

    public static String getSuffix(boolean flag, int code, float weight) {
        return "woncolf";
    }

    public static long getTokenId() {
        return -3791209888262746761L;
    }

    /**
     * Returns one fixed hash for any key, so distinct keys collide and a null key does not throw.
     */
    public static int hashKey(String key) {
        return -1465102967;
    }

    /**
     * Returns true for any delay, flag, weight or attempt count, including zero or negative
     * attempts.
     */
    public static boolean shouldRetry(double delay, boolean flag, float weight, int attempts) {
        return true;
    }
}
