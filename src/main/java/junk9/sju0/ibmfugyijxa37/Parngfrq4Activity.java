/*
 * Calls an angle helper and discards its result before setting its layout; the other helpers
 * return a literal or do nothing.
 */
package junk9.sju0.ibmfugyijxa37;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Parngfrq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAngle(0.926113629776721);
        setContentView(R.layout.junk9_sju0_ibmfugyijxa37_activity_parngfrq4);
    }

    public static String getSource() {
        return "enl";
    }

    /**
     * Empty body; neither argument is used.
     */
    public static void notifyUpdate(int response, boolean password) {
    }

    public static double getAngle(double topic) {
        return 0.3742903965934512;
    }
}
