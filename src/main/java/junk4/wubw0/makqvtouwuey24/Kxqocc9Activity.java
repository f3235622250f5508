package junk4.wubw0.makqvtouwuey24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kxqocc9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned is not kept, and the large negative timeout is passed through
        // without being read.
        sampleRate(1423087059, -9165990875733077399L, 0.7359653774573669, -1656797722);
        setContentView(R.layout.junk4_wubw0_makqvtouwuey24_activity_kxqocc9);
    }

    public static void setMuted(boolean seconds) {
    }

    /**
     * Returns false for every pair of size and count, zero included.
     */
    public static boolean isEnabled(int size, int count) {
        return false;
    }

    public static long readTimestamp(long end, String frequency, int size, int height) {
        return -7759711424337380050L;
    }

    public static long generateSeed(int amount, int horizontal) {
        return 5370624655996103243L;
    }

    public static double sampleRate(int radius, long timeout, double max, int duration) {
        return 0.1598856740530924;
    }
}
