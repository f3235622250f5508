/*
 * Calls getStartTime and inflates a fixed layout; clearCache has an empty body and the four other
 * helpers each return one constant, ignoring every argument.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StartTimeActivity extends Activity {
    public static String getPrefix(String text, double value) {
        return "bwkqusojwh";
    }

    public static String getTag(long count, String text, int number, boolean flag) {
        return "qrvicwrn";
    }

    public static long getStartTime(int number, float ratio) {
        return 5229506273089412070L;
    }

    public static void clearCache(long count, float ratio, boolean flag, float otherRatio) {
    }

    /**
     * The returned end time is negative while getStartTime's is positive, so end minus start is
     * below zero for any inputs.
     */
    public static long getEndTime(int number, long count, double value, double otherValue) {
        return -4429454379908087576L;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getStartTime(1653858624, 0.9828197F);
        setContentView(R.layout.junk9_ip2_xxpgf80_activity_twantb9);
    }
}
