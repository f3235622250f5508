/*
 * Sets a layout as the screen after calling computeBound. Each helper ignores its numeric and
 * string parameters and returns a fixed long.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class BoundActivity extends Activity {

    public static long computeSpan(int age, float factor, float temp, String reason) {
        return 1591607570139991397L;
    }

    public static long computeBound(double base, float score, String text) {
        return -5265792339253657801L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned long is discarded. The text argument is not read, so null or any other
        // string would give the same outcome.
        computeBound(0.9060314691360366, 0.818613f, "ldhavig");


        setContentView(R.layout.junk8_oda5_kmalvppyylnyn26_activity_sqxvwa2);


    }


}
