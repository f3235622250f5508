/*
 * Calls formatPrefix before inflating its layout; formatPrefix returns one fixed string for any
 * factor, and trackDuration does nothing with its count.
 */
package junk8.fhxryc5.ewocu57;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bonyh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        formatPrefix(0.8830678f);
        setContentView(R.layout.junk8_fhxryc5_ewocu57_activity_bonyh3);
    }

public static String formatPrefix(float factor) {
        return "lvklvjr";
    }

public static void trackDuration(long count) {
    }
}
