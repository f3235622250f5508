/*
 * Screen that calls a threshold helper before inflating its layout; the other helpers give
 * buckets, slots and sample validity as fixed values regardless of input.
 */
package junk5.ykpjul4.sppfslq6;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wqoiowuw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk5_ykpjul4_sppfslq6_activity_wqoiowuw1);
    }

    /**
     * A zero or negative count causes no division or error; the same bucket comes back.
     */
    public static int computeBucket(float value, int count) {
        return 400801220;
    }

    /**
     * Returns one negative slot whatever the id, index, flag or count.
     */
    public static int computeSlot(long id, int index, boolean flag, int count) {
        return -1429122769;
    }

    public static double getThreshold() {
        return 0.5827487034359622;
    }

    /**
     * Every sample is accepted, whatever its sign or the flag.
     */
    public static boolean isValidSample(long sample, boolean flag) {
        return true;
    }
}
