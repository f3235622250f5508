/*
 * Inflates a fixed layout after calling getBaseScore; scoreFor and getBaseScore each return one
 * fixed double with no dependence on input.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class BaseScoreActivity extends Activity {
    /**
     * Null text or a zero count gives the same result.
     */
    public static double scoreFor(String text, long count) {
        return 0.9580346620908152;
    }

    public static double getBaseScore() {
        return 0.1205210529881241;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getBaseScore();
        setContentView(R.layout.junk9_ip2_xxpgf80_activity_lqgwrljj11);
    }
}
