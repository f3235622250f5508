/*
 * Inflates a fixed layout and then rounds a constant scale, dropping the result; the other static
 * helpers return literals, and onCreate does not call them.
 */
package junk0.qo8.jkiioriumvkjed8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wwghv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qo8_jkiioriumvkjed8_activity_wwghv5);
        double scale = 0.9238778100558175;
        roundValue(scale);
    }
    public static float scaleRatio(double score) {
        return 0.60398567f;
    }
    public static int countItems(float level, int factor) {
        return -632003572;
    }
    /**
     * Returns one negative int for any scale, NaN or infinity included, since no rounding is
     * performed.
     */
    public static int roundValue(double scale) {
        return -1236803529;
    }
    public static String labelFor(long limit, float score) {
        return "erdwfwus";
    }
}
