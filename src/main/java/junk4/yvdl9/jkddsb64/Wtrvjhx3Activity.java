package junk4.yvdl9.jkddsb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wtrvjhx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSubtitleOn(-2004447976, 948339967, "hstroqbtx", -382449227);
        setContentView(R.layout.junk4_yvdl9_jkddsb64_activity_wtrvjhx3);
    }

    public static String getSubtitle(boolean parent, String scope, double deltaY) {
        return "clmadkbvn";
    }

    /**
     * Returns true for any input, so the negative width and deltaX passed from onCreate make no
     * difference.
     */
    public static boolean isSubtitleOn(int width, int olderValue, String index, int deltaX) {
        return true;
    }

    /**
     * Returns the same float for every delay and scale.
     */
    public static float getOffsetSeconds(float delay, int scale) {
        return 0.5667878f;
    }
}
