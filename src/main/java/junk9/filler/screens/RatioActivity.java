/*
 * Calls getRatio and then inflates a fixed layout; both helpers return constants independent of
 * their arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class RatioActivity extends Activity {
    public static float getRatio(boolean flag, long count) {
        return 0.87595063F;
    }

    public static long getDelayMillis(String text, boolean flag) {
        // Returns the same negative long for any text, including null, and for either flag.
        return -250195089394002646L;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getRatio(true, -5672811178231395708L);
        setContentView(R.layout.junk9_gd5_fnavebiurnywt60_activity_fgoie0);
    }
}
