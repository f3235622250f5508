/*
 * Inflates a fixed layout, then calls a visibility check and drops its result.
 */
package junk0.qo8.jkiioriumvkjed8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nalhf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qo8_jkiioriumvkjed8_activity_nalhf4);
        isVisible();
    }
    public static double computeScale(int offset, boolean done, double factor) {
        return 0.6705432194320244;
    }
    /**
     * Always returns true and reads no view, so it reflects no actual on-screen state.
     */
    public static boolean isVisible() {
        return true;
    }
}
