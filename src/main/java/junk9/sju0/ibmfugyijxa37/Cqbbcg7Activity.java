/*
 * Sets its layout and then calls a query limit helper whose result is dropped; both helpers return
 * constants.
 */
package junk9.sju0.ibmfugyijxa37;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cqbbcg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sju0_ibmfugyijxa37_activity_cqbbcg7);
        getQueryLimit(0.5344371028299237,true,true);
    }

    public static int getQueryLimit(double delta, boolean sex, boolean depth) {
        return -1066387858;
    }

    /**
     * Always true, regardless of distance, flag or points.
     */
    public static boolean shouldRetry(double distance, boolean flag, float points) {
        return true;
    }
}
