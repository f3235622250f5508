/*
 * Only inflates a fixed layout on creation; none of the static getters is called from it, and each
 * returns a constant.
 */
package junk8.claeh0.xtiumq53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lnnmiacgb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_claeh0_xtiumq53_activity_lnnmiacgb2);
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * The passed value is ignored; the same delay comes back for every input.
     */
    public static long getDelay(long value) {
        return 3361750772284488182L;
    }

    public static double getRatio() {
        return 0.474101744746238;
    }

    public static long getTotal() {
        return 8080508233362089332L;
    }

    public static int getIndex() {
        return -1602523800;
    }
}
