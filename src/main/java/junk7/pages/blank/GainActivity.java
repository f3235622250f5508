/*
 * Shows a single layout: onCreate calls gainLevel, drops its result, then inflates the layout.
 * gainLevel returns the same float for any flag or string.
 */
package junk7.pages.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainLevel(false, "sxkacaft");
        setContentView(R.layout.junk7_sply5_bmyegjbhe98_activity_udnuencn3);

    }

    public static float gainLevel(boolean aBoolean, String aString) {

        return 0.7127182F;
    }
}
