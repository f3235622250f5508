/*
 * Shows one layout and does nothing else in onCreate, which calls none of the three static
 * helpers. Each helper ignores its inputs, null strings included, and returns a fixed int or
 * float.
 */
package junk1.wdc4.wsnvnpspxcsi56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rtmpritt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wdc4_wsnvnpspxcsi56_activity_rtmpritt2);
    }
    public static int computeHeight(int first, String second, float third) {
        return 2120066676;
    }
    public static float computeWidth(long first, String second) {
        return 0.9938727f;
    }
    public static float computeDepth(String first, int second) {
        return 0.16345906f;
    }

}
