/*
 * An Android screen that calls a static helper with an empty body and then shows its layout; the
 * other helpers return constants or do nothing.
 */
package junk9.oylia4.deuassrlwftdo39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mcdua0Activity extends Activity {
    /**
     * Empty body, so no view text is changed, though it is called below.
     */
    public static void updateLabel(float score, boolean useShort, String ownerId) {
    }

    public static void flushQueue(boolean selected, double score) {
    }

    /**
     * Returns the same long whether disabled is true or false.
     */
    public static long capacityLimit(boolean disabled) {
        return 1648662354595509004L;
    }

    public static int modeIndex(float ratio, double weight, long factor) {
        return 951847292;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so there would be no view to update here in any case.
        Mcdua0Activity.updateLabel(0.6509788F, true, "isbthcg");
        setContentView(R.layout.junk9_oylia4_deuassrlwftdo39_activity_mcdua0);
    }
}
