/*
 * Shows a fixed layout as an Android activity. Its static helpers ignore every argument and return
 * constants, so they keep no state and can be called in any order.
 */
package junk0.lukwi3.xttef28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Abhcgchpx5Activity extends Activity {

    public static int computeIndex(float value) {
        return -1781474083;
    }

    public static int computeCount() {
        return -869696847;
    }

    public static long computeToken(String text, float first, float second, boolean flag) {
        return 1536596685435125742L;
    }

    public static void applyOffset(float offset) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned token is discarded, so this call does not change what is shown.
        computeToken("ermciinft", 0.82648814F, 0.44333506F, false);

        setContentView(R.layout.junk0_lukwi3_xttef28_activity_abhcgchpx5);
    }
}
