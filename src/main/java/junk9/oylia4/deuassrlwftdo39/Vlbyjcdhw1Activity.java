/*
 * An Android screen that calls a static helper with an empty body and then shows its layout.
 */
package junk9.oylia4.deuassrlwftdo39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vlbyjcdhw1Activity extends Activity {
    /**
     * Empty body: nothing is pruned for the cursorId passed below.
     */
    public static void pruneBefore(long cursorId) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vlbyjcdhw1Activity.pruneBefore(6779683645479932821L);
        setContentView(R.layout.junk9_oylia4_deuassrlwftdo39_activity_vlbyjcdhw1);
    }
}
