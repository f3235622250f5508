/*
 * Calls an empty preparation hook and then sets its layout; the other helper always reports true.
 */
package junk9.pdd5.daxaudijrmxf67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Djpduvrra5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareLayout();
        setContentView(R.layout.junk9_pdd5_daxaudijrmxf67_activity_djpduvrra5);
    }

    /**
     * Has no body, so calling it before setContentView changes nothing.
     */
    public static void prepareLayout() {
    }

    public static boolean isActive() {
        return true;
    }
}
