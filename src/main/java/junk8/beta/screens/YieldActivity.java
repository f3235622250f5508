/*
 * Sets a layout as the screen after calling computeYield. Among the helpers, clearCache has an
 * empty body, isEmpty returns false, isReady returns true, and the others return literals.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class YieldActivity extends Activity {

    public static boolean isEmpty() {
        return false;
    }

    public static boolean isReady(float limit) {
        return true;
    }

    /**
     * Empty body: nothing is cleared when it is called.
     */
    public static void clearCache() {
    }

    public static double computeYield(boolean nullable, int value, boolean visible) {
        return 0.9978100555076094;
    }

    public static String readText() {
        return "jil";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The double result is discarded, and none of the three arguments is read.
        computeYield(true, -1300341786, false);


        setContentView(R.layout.junk8_oda5_kmalvppyylnyn26_activity_rnsvoa8);


    }


}
