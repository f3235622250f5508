/*
 * Activity that calls mix with a double and two long literals, discards the result, then inflates
 * its layout; each other static helper either has an empty body or returns a constant.
 */
package junk1.dwjk6.gqasrbbca62;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yfyybhscu0Activity extends Activity {

    public static void merge(String first, String second, double a, double b) {
    }

    public static double mix(double myDouble, long myLong, long x) {
        return 0.9170365737497079d;
    }

    public static long hash(double value, String first, String second) {
        return -5346704213220173767L;
    }

    public static long distance(int myInt, int myInt1) {
        return 5050456522689659185L;
    }

    @Override
    public void onCreate( Bundle b) {
        super.onCreate(b);
        double h = 0.6572728995223482d;
        // mix ignores all three arguments, so the result is the same literal for any h.
        mix(h,  7290364042518721800L, 7842118079216675547L);
        setContentView( R.layout.junk1_dwjk6_gqasrbbca62_activity_yfyybhscu0);
    }
}
