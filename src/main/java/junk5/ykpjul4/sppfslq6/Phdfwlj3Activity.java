/*
 * Screen that inflates its layout after calling a message formatter; all static helpers return
 * constants without reading their parameters.
 */
package junk5.ykpjul4.sppfslq6;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Phdfwlj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage(-1780133459, 0.8950869F, false);
        setContentView(R.layout.junk5_ykpjul4_sppfslq6_activity_phdfwlj3);
    }

    /**
     * Returns one fixed long, so neither base nor the two floats shift the result.
     */
    public static long computeStamp(boolean flag, long base, float first, float second) {
        return 1999695985213433088L;
    }

    /**
     * Gives the same string for any code, weight and flag.
     */
    public static String formatMessage(int code, float weight, boolean flag) {
        return "cagxyiya";
    }

    public static String getHeading() { return "arqegeivc"; }

    /**
     * Returns true for any id, flag or ratio, including NaN.
     */
    public static boolean isAllowed(long id, boolean flag, double ratio) {
        return true;
    }
}
