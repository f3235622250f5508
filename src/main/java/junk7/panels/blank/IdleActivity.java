/*
 * Activity that calls isIdle, discards the result, and sets one layout. Each of the other static
 * helpers either returns a fixed double or has an empty body.
 */
package junk7.panels.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class IdleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isIdle();
        setContentView(R.layout.junk7_tc2_hghlfkmwt88_activity_ugtpbugmu0);

    }

    public static double lowBound() {

        return 0.32535158125334895;
    }

    public static void noopTick() {

    }

    /**
     * Reports false on every call, so onCreate's call changes nothing before the layout loads.
     */
    public static boolean isIdle() {

        return false;
    }

    public static void pulseNoop() {

    }

    public static double rangeRatio(long aLong, int anInt) {

        return 0.6074662478352484;
    }
}
