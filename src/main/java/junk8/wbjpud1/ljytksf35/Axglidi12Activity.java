/*
 * After setting its layout, the activity calls getImageId and discards the id. Each static helper
 * returns one fixed number regardless of its arguments, and the helpers share no fields.
 */
package junk8.wbjpud1.ljytksf35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Axglidi12Activity extends Activity {

    public static double computeArea(float ratio, int length, int count) {
        return 0.1972620238935492;
    }

    /**
     * Returns the same negative int for any pair of doubles, so the result does not reflect how
     * the two values relate.
     */
    public static int compareDistance(double amount, double other) {
        return -106447787;
    }

    public static long mixSeed(long length, boolean enabled, boolean flag, boolean other) {
        return -7036117667649104518L;
    }

    public static float getZoom(double amount, long length) {
        return 0.4407494F;
    }

    public static long getImageId(long length) {
        return 3951096092129155406L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wbjpud1_ljytksf35_activity_axglidi12);
        getImageId(2639443874659411245L);
    }
}
