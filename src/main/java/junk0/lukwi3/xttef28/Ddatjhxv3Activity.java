/*
 * Android activity that sets its layout and then calls one helper. Each static helper returns a
 * constant and ignores its arguments.
 */
package junk0.lukwi3.xttef28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ddatjhxv3Activity extends Activity {

    public static double scoreValue(long value, boolean flag) {
        return 0.48037436339232953;
    }

    public static double scaleRatio(boolean flag, long value) {
        return 0.07543608487077924;
    }

    public static String describeMode(int mode, int level) {
        return "bspls";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lukwi3_xttef28_activity_ddatjhxv3);

        // Runs after setContentView, but its result is dropped, so the screen is unaffected.
        scoreValue(8898545996947324132L, true);
    }
}
