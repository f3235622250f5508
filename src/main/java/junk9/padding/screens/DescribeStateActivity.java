/*
 * Calls describeState with fixed numbers and then inflates a fixed layout; the returned String
 * does not depend on any argument.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class DescribeStateActivity extends Activity {
    /**
     * Returns the same text for any input, NaN included.
     */
    public static String describeState(long count, long otherCount, int number, double value) {
        return "mowucevqfb";
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        describeState(842893358357404545L, 3098425030208437789L, 871827610, 0.0592447465948982);
        setContentView(R.layout.junk9_ip2_xxpgf80_activity_eigshp0);
    }
}
