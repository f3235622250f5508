/*
 * Converts a constant ratio with toTimestamp, drops the result, and then inflates a fixed layout
 * when the activity is created.
 */
package junk0.plgr1.ktiewlndavb51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Swvcajvf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double ratio = 0.2380901851775401;
        toTimestamp(ratio);
        setContentView(R.layout.junk0_plgr1_ktiewlndavb51_activity_swvcajvf8);
    }
    /**
     * Yields one long regardless of the ratio, so no conversion of the input takes place.
     */
    public static long toTimestamp(double ratio) {
        return 4225800679809893432L;
    }
    public static float scoreFactor(int limit) {
        return 0.7396676f;
    }
}
