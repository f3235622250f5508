/*
 * Activity whose onCreate calls mixSeed and discards the long it returns before setting its
 * layout. Both static helpers give fixed values whatever they are passed.
 */
package junk7.pages.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class MixSeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-1548065231, "wojeudgi", -8712892098116856974L, -4416311042354423430L);
        setContentView(R.layout.junk7_sply5_bmyegjbhe98_activity_ddrovehx4);

    }

    /**
     * Returns one negative constant; none of the four arguments affects it.
     */
    public static long mixSeed(int anInt, String aString, long aLong, long aLong1) {

        return -125220540292595298L;
    }

    public static int countItems(double aDouble, String aString, double aDouble1) {

        return 1751402392;
    }
}
