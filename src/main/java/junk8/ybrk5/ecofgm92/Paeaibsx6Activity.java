/*
 * Shows one screen from its layout; isAllowed returns false whether passed true or false, and
 * onCreate calls it and discards the answer before inflating.
 */
package junk8.ybrk5.ecofgm92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Paeaibsx6Activity extends Activity {

    public static boolean isAllowed(boolean enabled) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAllowed(false);
        setContentView(R.layout.junk8_ybrk5_ecofgm92_activity_paeaibsx6);

    }

}
