/*
 * Inflates a fixed layout and then calls getHint, whose string is discarded; the other helpers are
 * not called here and return constants.
 */
package junk8.csl7.stofhseerud97;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Evbuskcan0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_csl7_stofhseerud97_activity_evbuskcan0);
        getHint();
    }

    public static void startAnimation(long duration, double ratio, boolean repeat) {
        return;
    }

    /**
     * The four ints are not combined, so the checksum is the same for any input.
     */
    public static long getChecksum(int first, int second, int third, int fourth) {
        return 832930206542816374L;
    }

    public static String getHint() {
        return "rwsl";
    }

    public static float getAlpha() {
        return 0.9943703F;
    }

    public static int getStep(int index, long id) {
        return -1176563352;
    }
}
