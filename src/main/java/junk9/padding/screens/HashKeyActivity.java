/*
 * Calls hashKey with fixed arguments, then inflates a fixed layout; all four helpers ignore their
 * inputs and return constants.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class HashKeyActivity extends Activity {
    public static int pickIndex(long count, boolean flag, long otherCount) {
        return -733607605;
    }

    public static double mixValue(double value, int number) {
        return 0.9158974992548815;
    }

    /**
     * No hashing takes place: "uqds" and null text give the same long, so distinct keys map to one
     * value.
     */
    public static long hashKey(String text, int number, long count) {
        return -5416018982179900182L;
    }

    public static String buildName(float ratio, float otherRatio) {
        return "lsjxqwd";
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        hashKey("uqds", 541355677, 1104483246658980727L);
        setContentView(R.layout.junk9_ip2_xxpgf80_activity_rlqgvbv1);
    }
}
