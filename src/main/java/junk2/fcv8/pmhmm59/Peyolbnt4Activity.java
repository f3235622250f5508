/*
 * Displays one layout, and onCreate first calls emit with fixed values. emit and store have empty
 * bodies, buildKey returns the same string for any inputs and isValid always answers false, so no
 * helper records or reads anything.
 */
package junk2.fcv8.pmhmm59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Peyolbnt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emit(7736509060983022157L, 230651553);
        setContentView(R.layout.junk2_fcv8_pmhmm59_activity_peyolbnt4);
    }
    public static String buildKey(long first, int second) {
        return "rcbpcseycw";
    }
    public static void store(long first, double second, boolean third) {
    }
    public static void emit(long first, int second) {
    }
    public static boolean isValid(boolean first, int second, long third, int fourth) {
        return false;
    }

}
