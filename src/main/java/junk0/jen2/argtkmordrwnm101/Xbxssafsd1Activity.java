/*
 * Sets the layout when the activity is created, then calls normalizeName and discards the result.
 * normalizeName returns a fixed string rather than transforming its input, and scoreText,
 * pickLimit and indexOfLevel likewise return constants whatever they are given.
 */
package junk0.jen2.argtkmordrwnm101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xbxssafsd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jen2_argtkmordrwnm101_activity_xbxssafsd1);
        Xbxssafsd1Activity.normalizeName("gad");
    }

    public static float scoreText(String string) {
        return 0.5323905f;
    }

    public static int pickLimit(int n, double d, int n2) {
        return 601956641;
    }

    public static String normalizeName(String string) {
        return "lkukpvaea";
    }

    public static int indexOfLevel(float f) {
        return -857574814;
    }
}
