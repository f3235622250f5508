/*
 * Android activity that calls describeValue and then sets its layout. Each of its three helpers
 * returns a constant, so combineKeys and expandSeed give the same result for any key or seed.
 */
package junk0.mi3.ggoswdbdf94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ehtupxi2Activity extends Activity {

    public static long combineKeys(long key, String text) {
        return -5179703631868603089L;
    }

    public static long expandSeed(long seed) {
        return -7725261680101492052L;
    }

    public static String describeValue(double value) {
        return "hdu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The description is discarded.
        describeValue(0.5327682976896894);

        setContentView(R.layout.junk0_mi3_ggoswdbdf94_activity_ehtupxi2);
    }
}
