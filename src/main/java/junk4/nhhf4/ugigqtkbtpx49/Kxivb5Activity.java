/*
 * Displays one screen; onCreate reads a fixed ratio through a static helper before inflating the
 * layout, and the helpers keep no state between calls.
 */
package junk4.nhhf4.ugigqtkbtpx49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kxivb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk4_nhhf4_ugigqtkbtpx49_activity_kxivb5);
    }

    public static float readRatio() {
        return 0.26245677f;
    }

    public static void logMessage(double level, String label) {
    }
}
