/*
 * Checks isVisible, dropping the false result, then inflates a fixed layout; the computing helpers
 * return constants without doing any arithmetic on their inputs.
 */
package junk8.claeh0.xtiumq53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xfwhitflk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(1430315092, false);
        setContentView(R.layout.junk8_claeh0_xtiumq53_activity_xfwhitflk0);
    }

    public static double computeAngle(int count, float x, float y, float z) {
        return 0.03138016679144917;
    }

    public static boolean isVisible(int id, boolean enabled) {
        return false;
    }

    /**
     * A duration or count of zero causes no division error, since no input is used.
     */
    public static double computeSpeed(double distance, long duration, int count) {
        return 0.9026152581528628;
    }

    public static String getMessage(long id, boolean enabled, double first, double second) {
        return "anyvw";
    }

    /**
     * Not called from onCreate; does nothing.
     */
    public static void refresh() {
    }
}
