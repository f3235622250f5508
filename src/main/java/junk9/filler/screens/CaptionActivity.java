/*
 * Inflates a fixed layout; getWeight and getCaption return constants regardless of input, and
 * onCreate calls getCaption without keeping the String.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class CaptionActivity extends Activity {
    public static double getWeight(int number, String text) {
        return 0.2943883479636127;
    }

    public static String getCaption() {
        return "bmdkb";
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Has no side effect, so moving it after setContentView changes nothing.
        getCaption();
        setContentView(R.layout.junk9_gd5_fnavebiurnywt60_activity_jaqlwai6);
    }
}
