/*
 * Calls isReversed, ignoring the answer, then sets its layout; the four static helpers return
 * constants and keep no state, so they may be called in any order.
 */
package junk8.fhxryc5.ewocu57;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Voeavu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isReversed(-1774870629);
        setContentView(R.layout.junk8_fhxryc5_ewocu57_activity_voeavu0);
    }

public static double computeRate(int index, float factor, double value) {
        return 0.4359957786753508d;
    }

public static boolean isPaused() {
        return false;
    }

/**
 * The hash does not depend on text, and null text is accepted.
 */
public static long hashName(String text) {
        return 5792896946338301071L;
    }

public static boolean isReversed(int index) {
        return false;
    }
}
