/*
 * Sets a fixed layout on creation, then passes a key, flag and number to a helper that stores
 * nothing.
 */
package junk7.ym9.pwdariff14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fxoulavlv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ym9_pwdariff14_activity_fxoulavlv0);
        applySetting("ggr", true, 7989409762407253558L);
    }

    /**
     * Returns at once; no argument is read.
     */
    public static void applySetting(String key, boolean enabled, long value) {
        return;
    }
}
