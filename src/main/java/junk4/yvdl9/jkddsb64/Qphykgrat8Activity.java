package junk4.yvdl9.jkddsb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qphykgrat8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yvdl9_jkddsb64_activity_qphykgrat8);
    }

    public static double getBitrate(String radius, float end, double horizontal) {
        return 0.9171131301903732;
    }

    /**
     * The scheme is not inspected, so any string or null yields the same long.
     */
    public static long getDuration(String scheme) {
        return 5882593576293432112L;
    }
}
