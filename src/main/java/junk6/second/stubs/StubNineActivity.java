/*
 * Shows one fixed layout on creation after calling ignoreCounts, whose empty body discards both
 * longs. The two remaining static helpers return constants whatever text, scale or ratio they get,
 * null text included.
 */
package junk6.second.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubNineActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        ignoreCounts(-2853649705464960007L, -6494288303578799328L);
        setContentView(R.layout.junk6_mx9_vbgovjyanju83_activity_ymops9);
    }

    public static double ratioFor(float scale, String text, float otherScale) {
        return 0.9000596476253239d;
    }

    public static void ignoreCounts(long count, long otherCount) {
    }

    public static float scaleFor(String text, double ratio, long count, int index) {
        return 0.7139299F;
    }

}
