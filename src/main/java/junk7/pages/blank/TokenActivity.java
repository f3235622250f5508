/*
 * Activity that calls logToggle, which has an empty body, and then sets its layout. tokenId and
 * buildKey return constants that do not depend on their arguments, and nothing here keeps state.
 */
package junk7.pages.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logToggle(true, 0.6036961F, 1718498829);
        setContentView(R.layout.junk7_sply5_bmyegjbhe98_activity_kecjbamk1);

    }

    public static long tokenId(long aLong, String aString, String aString1, boolean aBoolean) {

        return 1274013585860507447L;
    }

    /**
     * Empty body, so the call from onCreate has no effect before the layout loads.
     */
    public static void logToggle(boolean aBoolean, float aFloat, int anInt) {

    }

    public static String buildKey(double aDouble, String aString, long aLong, long aLong1) {

        return "oslmky";
    }
}
