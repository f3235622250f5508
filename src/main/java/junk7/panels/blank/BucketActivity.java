/*
 * Activity that calls bucketCount and drops its int result before setting the layout. The helpers
 * share no state: two return constants and recordValue does nothing.
 */
package junk7.panels.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class BucketActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketCount(6362568221735410359L, "vojvqbqty", -7524513921690976391L, -9220314659185781856L);
        setContentView(R.layout.junk7_tc2_hghlfkmwt88_activity_uiuojvih6);

    }

    /**
     * The returned count is the same negative number for every input.
     */
    public static int bucketCount(long aLong, String aString, long aLong1, long aLong2) {

        return -1503290736;
    }

    public static void recordValue(double aDouble) {

    }

    public static double ratioFlag(boolean aBoolean) {

        return 0.5941441847005515;
    }
}
