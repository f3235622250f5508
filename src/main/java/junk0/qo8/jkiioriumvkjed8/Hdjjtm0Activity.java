/*
 * Inflates a fixed layout on creation and calls nothing else; onCreate calls neither static
 * helper, and both ignore their arguments.
 */
package junk0.qo8.jkiioriumvkjed8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hdjjtm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qo8_jkiioriumvkjed8_activity_hdjjtm0);
    }
    public static void adjustLayout(float value, boolean flag, float duration) {}
    /**
     * Returns one double for any amount and tag.
     */
    public static double parseAmount(long amount, String tag) {
        return 0.8503316223339155;
    }
}
