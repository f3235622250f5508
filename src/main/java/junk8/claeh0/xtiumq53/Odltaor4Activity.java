/*
 * Runs checkFlag, ignoring its result, before inflating a fixed layout; the other helpers are not
 * called here and return constants.
 */
package junk8.claeh0.xtiumq53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Odltaor4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(0.2777428F, "apahsyh");
        setContentView(R.layout.junk8_claeh0_xtiumq53_activity_odltaor4);
    }

    /**
     * Nothing is scheduled; the method returns at once.
     */
    public static void scheduleTask(long delay, int id, long period) {
        return;
    }

    /**
     * Answers true for any arguments.
     */
    public static boolean isAllowed(float factor, long first, boolean enabled, long second) {
        return true;
    }

    public static boolean checkFlag(float value, String name) {
        return false;
    }

    /**
     * Constant result; a count of zero is not treated specially.
     */
    public static double computeScale(long id, double first, double second, int count) {
        return 0.9760623199154771;
    }
}
