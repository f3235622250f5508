/*
 * Activity that calls isReady, ignores its result, and sets its layout. seedValue is not called
 * here and returns a fixed int.
 */
package junk7.screens.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.9413055201262756, -1402513957, -1840761570, -749821739);
        setContentView(R.layout.junk7_ry9_ocvnjablqon100_activity_gpdesf7);

    }

    public static int seedValue() {

        return 1821574292;
    }

    /**
     * Returns false whatever the double and three ints are.
     */
    public static boolean isReady(double aDouble, int anInt, int anInt1, int anInt2) {

        return false;
    }
}
