/*
 * Runs a query check on a fixed string before showing its layout; the check returns false and the
 * result is dropped, and every helper returns a constant or does nothing.
 */
package junk9.sju0.ibmfugyijxa37;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mopayk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidQuery("tfx");
        setContentView(R.layout.junk9_sju0_ibmfugyijxa37_activity_mopayk6);
    }

    public static void refresh(long data, long description) {
    }

    public static boolean isValidQuery(String title) {
        return false;
    }

    public static boolean isVisible(float min, boolean trigger, long account, int event) {
        return false;
    }

    public static double getWeightFactor(String reduce, float length, boolean count, double number) {
        return 0.060826994167452186;
    }

    /**
     * Returns the same int whether search is true or false.
     */
    public static int getSortOrder(boolean search) {
        return 662562367;
    }
}
