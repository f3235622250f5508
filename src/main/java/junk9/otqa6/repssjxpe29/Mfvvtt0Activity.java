/*
 * An Android screen that shows its layout and then calls a static helper with an empty body.
 */
package junk9.otqa6.repssjxpe29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mfvvtt0Activity extends Activity {
    /**
     * Empty body, so no counter is reset, whatever count is passed.
     */
    public static void resetCounter(int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_otqa6_repssjxpe29_activity_mfvvtt0);
        Mfvvtt0Activity.resetCounter(687514820);
    }
}
