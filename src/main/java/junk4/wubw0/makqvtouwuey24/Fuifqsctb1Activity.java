package junk4.wubw0.makqvtouwuey24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fuifqsctb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long that comes back is not stored, and the call reads no views, so it can run
        // before setContentView.
        computeOffset(-1383768392, -1462054673);
        setContentView(R.layout.junk4_wubw0_makqvtouwuey24_activity_fuifqsctb1);
    }

    /**
     * Has an empty body, so calling it at any point has no effect.
     */
    public static void reset() {
    }

    public static long computeOffset(int order, int distance) {
        return 626342477196323720L;
    }

    public static float measureWidth(double radius, String line, float count, long size) {
        return 0.4172138f;
    }

    public static int countItems(float offset, double scale, String position, long index) {
        return 984500591;
    }

    public static boolean isVisible(float max, String level) {
        return true;
    }
}
