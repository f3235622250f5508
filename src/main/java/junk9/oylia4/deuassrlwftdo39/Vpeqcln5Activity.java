/*
 * An Android screen that calls a static helper and then shows its layout.
 */
package junk9.oylia4.deuassrlwftdo39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vpeqcln5Activity extends Activity {
    /**
     * Returns the same int even for the negative capacity and batch size passed below.
     */
    public static int mergeLevel(int capacity, int batchSize, long flags) {
        return 1898171561;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vpeqcln5Activity.mergeLevel(-877098795, -1647516835, -3474569558130310480L);
        setContentView(R.layout.junk9_oylia4_deuassrlwftdo39_activity_vpeqcln5);
    }
}
