/*
 * Screen that inflates one layout on creation, with static helpers that return fixed constants and
 * ignore their arguments; onCreate calls the scale helper before inflating the layout.
 */
package junk5.ykpjul4.sppfslq6;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Arapejo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleFactor();
        setContentView(R.layout.junk5_ykpjul4_sppfslq6_activity_arapejo2);
    }

    /**
     * Returns the same negative constant for every name, including null, since the argument is
     * never read.
     */
    public static int computeNameCode(String name) {
        return -1325974584;
    }

    public static double getScaleFactor() { return 0.7337542891505774; }
}
