/*
 * Presents one screen from its layout; schedule is empty, isActive returns true on every call, and
 * computeNonce and computeDeadline return fixed longs whatever salt, count or base they receive.
 */
package junk8.wvrioe5.qyimvnimigge4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yshqpm8Activity extends Activity {

    public static void schedule(long time) {
    }

    public static boolean isActive() {
        return true;
    }

    public static long computeNonce(String salt, int count) {
        return 1883302239348466061L;
    }

    public static long computeDeadline(long base, boolean enabled, double ratio) {
        return 3083061630959009822L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before inflation, but the empty body means the time value goes nowhere.
        schedule(3661451168539385951L);
        setContentView(R.layout.junk8_wvrioe5_qyimvnimigge4_activity_yshqpm8);

    }

}
