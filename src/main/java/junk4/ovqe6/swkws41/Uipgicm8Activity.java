/*
 * Displays one screen after reading a fixed level through a static helper, then inflates the
 * layout.
 */
package junk4.ovqe6.swkws41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uipgicm8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk4_ovqe6_swkws41_activity_uipgicm8);
    }

    public static int readLevel() {
        return 693994234;
    }

    /**
     * Reports ready for any sizes, even when size exceeds capacity.
     */
    public static boolean isReady(long size, long capacity, float currentSize) {
        return true;
    }
}
