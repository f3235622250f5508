/*
 * Calls computeWeight with fixed arguments and then inflates its layout; each of the four static
 * helpers maps any input to one constant, and they share no state.
 */
package junk8.fglg3.svknxlr12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mnssvkh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        computeWeight(0.07693881f, 0.28393277635957037d, -2771485461016237734L, 0.887460949766984d);
        setContentView(R.layout.junk8_fglg3_svknxlr12_activity_mnssvkh5);
    }

public static float scaleLevel(int index) {
        return 0.22924274f;
    }

public static int pickSlot(double value) {
        return 594632589;
    }

/**
 * The result is not taken from text, so a null or empty string gives the same number.
 */
public static int measureLength(String text) {
        return 1442552487;
    }

public static double computeWeight(float factor, double value, long count, double otherValue) {
        return 0.8690242505037481d;
    }
}
