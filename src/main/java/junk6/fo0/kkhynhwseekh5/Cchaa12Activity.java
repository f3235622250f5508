/*
 * Shows one screen from a fixed layout resource. Each static helper returns a constant or does
 * nothing, whatever arguments it gets.
 */
package junk6.fo0.kkhynhwseekh5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cchaa12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity needs this superclass call; without it the framework throws.
        super.onCreate(savedInstanceState);
        getScaleFactor();
        setContentView(R.layout.junk6_fo0_kkhynhwseekh5_activity_cchaa12);
    }
    public static float getScaleFactor() {
        return 0.84714043f;
    }
    public static int resolveCode(String query, int page) {
        return 1665393925;
    }
    public static void applyOffset(int value, double m) {
    }
}
