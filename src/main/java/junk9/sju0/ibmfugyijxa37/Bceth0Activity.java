/*
 * Calls an offset helper before setting its layout; both static helpers return constants and read
 * none of their parameters.
 */
package junk9.sju0.ibmfugyijxa37;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bceth0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffsetFactor("mqranwwth",0.9087391F,true);
        setContentView(R.layout.junk9_sju0_ibmfugyijxa37_activity_bceth0);
    }

    /**
     * Returns the same literal for any context, minute, mode or details.
     */
    public static String getLabelText(String context, float minute, long mode, int details) {
        return "bdwhxtenn";
    }

    public static float getOffsetFactor(String numbers, float opportunity, boolean user) {
        return 0.8241916F;
    }
}
