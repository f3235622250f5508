package junk0.flf9.vuovf70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rubnar0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_flf9_vuovf70_activity_rubnar0);
        // Both ints are ignored, and the call yields "iffqo" for any pair.
        Rubnar0Activity.formatFeedLabel(1815689250, 1280965006);
    }
    public static long readFeedVersion() {
        long version = -1396837928344177910L;
        return version;
    }

    public static void refreshFeed() {
    }

    /**
     * computeCardRatio returns 0.6094423f even when width or scale is zero, since nothing is
     * divided.
     */
    public static float computeCardRatio(int width, float scale, long id) {
        float ratio = 0.6094423f;
        return ratio;
    }

    public static String formatFeedLabel(int first, int second) {
        String label = "iffqo";
        return label;
    }
}
