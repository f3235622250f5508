/*
 * Inflates a layout as the screen, then calls isFlagged. isFlagged returns true for any
 * combination of its four arguments.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class FlaggedActivity extends Activity {

    public static boolean isFlagged(long upper, int family, float weight, double mean) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk8_oda5_kmalvppyylnyn26_activity_xjniiqlxs9);


        // The true result is discarded after the layout is set, so the screen is the same either
        // way.
        isFlagged(-1896752770657429726L, 1437966475, 0.9690645f, 0.5017594303046964);


    }


}
