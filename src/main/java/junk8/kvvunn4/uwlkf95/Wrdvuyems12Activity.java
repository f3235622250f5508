/*
 * Shows a screen from its layout; its four static helpers return constants, with the two boolean
 * checks fixed at true for every input.
 */
package junk8.kvvunn4.uwlkf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wrdvuyems12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not stored, so nothing from this call reaches the screen.
        noticeText(0.5776067647933814d, "fcoxw", false);
        setContentView(R.layout.junk8_kvvunn4_uwlkf95_activity_wrdvuyems12);
    }

    public static boolean hasNotice(boolean flag, String text, boolean otherFlag) {
        return true;
    }

    public static int noticeCount() {
        return 1866640844;
    }

    public static String noticeText(double doubleValue, String text, boolean flag) {
        return "boorkbx";
    }

    public static boolean shouldNotify(double doubleValue, String text) {
        return true;
    }
}
