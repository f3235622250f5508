/*
 * Displays a layout after calling readLabel. readLabel ignores its boolean and both longs and
 * returns one fixed string.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class LabelActivity extends Activity {

    public static String readLabel(boolean nullable, long delta, long duration) {
        return "vgvuycou";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The string result is discarded, so nothing from this call reaches the screen.
        readLabel(false, 3482960596309135900L, -6802695970342599555L);


        setContentView(R.layout.junk8_oda5_kmalvppyylnyn26_activity_fbpdjnnyw3);


    }


}
