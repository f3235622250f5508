/*
 * Reads a constant level before inflating a fixed layout on creation; the other static helpers,
 * which onCreate does not call, return literals or do nothing.
 */
package junk0.qo8.jkiioriumvkjed8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ylabq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk0_qo8_jkiioriumvkjed8_activity_ylabq7);
    }
    public static void showMessage(String text) {}
    public static float readLevel() {
        return 0.686079f;
    }
    /**
     * Returns the same tag for every combination of flags, tag and score.
     */
    public static String buildTag(boolean state, String tag2, boolean value, long score) {
        return "rbjexg";
    }
    public static int countSteps() {
        return -334158255;
    }
}
