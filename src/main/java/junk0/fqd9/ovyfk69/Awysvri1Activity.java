package junk0.fqd9.ovyfk69;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Awysvri1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Awysvri1Activity.readPlaybackRate();
        setContentView(R.layout.junk0_fqd9_ovyfk69_activity_awysvri1);
    }
    public static float readPlaybackRate() {
        float rate = 0.815351f;
        return rate;
    }

    /**
     * computeSeekOffset returns 0.5374696018840264 for any position and key, a null key included.
     */
    public static double computeSeekOffset(double position, String key) {
        double offset = 0.5374696018840264;
        return offset;
    }
}
