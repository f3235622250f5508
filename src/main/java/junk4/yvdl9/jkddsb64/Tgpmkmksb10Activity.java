package junk4.yvdl9.jkddsb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tgpmkmksb10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not stored, so the layout does not depend on it.
        getQuality();
        setContentView(R.layout.junk4_yvdl9_jkddsb64_activity_tgpmkmksb10);
    }

    public static boolean isRepeating(long volume, boolean deltaX, long timeout) {
        return false;
    }

    public static int getIndex(String city, boolean deltaY) {
        return 1167900574;
    }

    /**
     * Returns one negative long whatever start and degree are, NaN included.
     */
    public static long getTimeout(double start, double degree) {
        return -8987652901603184757L;
    }

    public static String getQuality() {
        return "fnlgjlh";
    }
}
