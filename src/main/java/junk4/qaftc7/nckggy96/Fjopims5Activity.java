/*
 * Displays one screen after computing a quota from a fixed capacity and importance, then inflates
 * the layout.
 */
package junk4.qaftc7.nckggy96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fjopims5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeQuota(1938578677, 0.1346823f);
        setContentView(R.layout.junk4_qaftc7_nckggy96_activity_fjopims5);
    }

    /**
     * Returns a negative constant for every input, whatever the capacity.
     */
    public static int computeQuota(int capacity, float importance) {
        return -1195850579;
    }

    public static void emitNotice(String label) {
    }
}
