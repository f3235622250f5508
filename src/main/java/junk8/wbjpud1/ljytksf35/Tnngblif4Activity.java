/*
 * After inflating its layout, the activity calls getMarkerIndex and ignores the index. The static
 * helpers return fixed numbers whatever their arguments and share no fields.
 */
package junk8.wbjpud1.ljytksf35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tnngblif4Activity extends Activity {

    public static float getCoordinate(int length, long offset, boolean enabled) {
        return 0.90291333F;
    }

    public static int getZoomLevel(float ratio, boolean enabled, int length) {
        return -998671473;
    }

    public static int countRoutes(double amount, double other, boolean enabled, long length) {
        return -2017046246;
    }

    /**
     * The long argument is neither narrowed nor read, so its size has no effect on the result.
     */
    public static int getMarkerIndex(long length) {
        return -1866534916;
    }

    public static double getDistance(int length, boolean enabled) {
        return 0.17617231167812553;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wbjpud1_ljytksf35_activity_tnngblif4);
        getMarkerIndex(8331241877987365696L);
    }
}
