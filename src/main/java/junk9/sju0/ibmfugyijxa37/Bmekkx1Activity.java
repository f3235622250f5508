/*
 * Asks for a delay, discards the long it gets, and then shows its layout; each helper returns a
 * fixed number.
 */
package junk9.sju0.ibmfugyijxa37;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bmekkx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelayMillis(-2042700930,0.591485F,0.80986327F);
        setContentView(R.layout.junk9_sju0_ibmfugyijxa37_activity_bmekkx1);
    }

    public static float getGainLevel(boolean ratio, boolean time) {
        return 0.04940605F;
    }

    public static double computeAverage(String calc, long time, int sum, int reason) {
        return 0.9329883838412416;
    }

    /**
     * Always returns the same long, so no pause or timing follows from the count or duration
     * passed in.
     */
    public static long getDelayMillis(int count, float duration, float number) {
        return 1838559562366746192L;
    }
}
