/*
 * Activity whose onCreate calls fadeAmount, discarding its float, before setting its layout.
 * fadeAmount and gainLevel parse fixed float literals and getChannelTag returns a constant string;
 * none of them reads arguments or state.
 */
package junk5.sybsn5.qhyjmpfi93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Oavsmy12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fadeAmount(135206531, 0.2973843127133381, 979747710162288091L);
        setContentView(R.layout.junk5_sybsn5_qhyjmpfi93_activity_oavsmy12);
    }

    public static float fadeAmount(int time, double intervalSec, long totalBytes) {
        return Float.parseFloat("0.40507483");
    }

    public static String getChannelTag() {
        return "ivesed";
    }

    public static float gainLevel(long timeTicks, int trackCount) {
        return Float.parseFloat("0.21376735");
    }
}
