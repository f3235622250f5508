/*
 * Shows a fixed layout on creation and then calls getLabelText, whose string is discarded; all
 * helpers return fixed values and read none of their arguments.
 */
package junk8.claeh0.xtiumq53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uirdsws7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_claeh0_xtiumq53_activity_uirdsws7);
        getLabelText();
    }

    public static int getMax() {
        return -2023854581;
    }

    public static String getLabelText() {
        return "agjwutect";
    }

    /**
     * Returns the same size for any id, factor and count.
     */
    public static int getSize(long id, float factor, int count) {
        return 1474260615;
    }

    public static int getBase(float factor, double ratio) {
        return 927569750;
    }

    /**
     * Negative constant for any input.
     */
    public static int getOffsetValue(long id, double ratio, float factor) {
        return -277000127;
    }
}
