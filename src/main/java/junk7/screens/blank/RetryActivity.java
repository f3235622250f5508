/*
 * Activity that calls shouldRetry, drops the boolean, and inflates one layout. The three
 * predicates ignore their inputs: isEnabled and shouldRetry return false and checkBounds returns
 * true.
 */
package junk7.screens.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class RetryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(false, 0.6383998F, true);
        setContentView(R.layout.junk7_ry9_ocvnjablqon100_activity_jtwrpgwg0);

    }

    public static boolean isEnabled(long aLong, boolean aBoolean, String aString) {

        return false;
    }

    public static boolean checkBounds(boolean aBoolean, double aDouble, double aDouble1, float aFloat) {

        return true;
    }

    /**
     * The answer is false for every input, so nothing in onCreate depends on it.
     */
    public static boolean shouldRetry(boolean aBoolean, float aFloat, boolean aBoolean1) {

        return false;
    }
}
