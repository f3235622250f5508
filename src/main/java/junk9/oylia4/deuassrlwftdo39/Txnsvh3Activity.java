/*
 * An Android screen that calls a static helper and then shows its layout; each of its four helpers
 * returns a constant.
 */
package junk9.oylia4.deuassrlwftdo39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Txnsvh3Activity extends Activity {
    public static double curveValue(boolean priority, float threshold, String prompt) {
        return 0.6078472947775113;
    }

    public static long nanoDelta(double weight, double limit) {
        return 2182925475383223714L;
    }

    /**
     * Returns a negative int, so it cannot serve as a length limit without a sign check.
     */
    public static int maxLength() {
        return -383871579;
    }

    /**
     * Returns false for any score.
     */
    public static boolean isFrozen(float score) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is not stored before the layout is set.
        Txnsvh3Activity.maxLength();
        setContentView(R.layout.junk9_oylia4_deuassrlwftdo39_activity_txnsvh3);
    }
}
