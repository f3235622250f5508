/*
 * Calls buildTitle before inflating its layout, without keeping the title; the three static
 * helpers read no state and return fixed values.
 */
package junk8.fglg3.svknxlr12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kfbliq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        buildTitle();
        setContentView(R.layout.junk8_fglg3_svknxlr12_activity_kfbliq9);
    }

public static String buildTitle() {
        return "levritmhdc";
    }

public static int countItems() {
        return -466560097;
    }

/**
 * True for every factor and index.
 */
public static boolean isVisible(float factor, int index) {
        return true;
    }
}
