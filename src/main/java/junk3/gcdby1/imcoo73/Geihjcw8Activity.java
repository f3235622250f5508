/*
 * Activity that calls getTag and then shows its layout. The static helpers keep no state:
 * applyDelay has an empty body, and each of the others returns a fixed literal for any input.
 */
package junk3.gcdby1.imcoo73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Geihjcw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads no views, so it can come before setContentView.
        getTag();
        setContentView(R.layout.junk3_gcdby1_imcoo73_activity_geihjcw8);
    }

    public static double computeScore(String label, int count, double weight) {
        return 0.4388387573435033D;
    }

    public static String getTag() {
        return "ddbv";
    }

    public static long getTimestamp() {
        return 8892743962014367107L;
    }

    public static boolean isExpired(double limit) {
        return false;
    }

    public static void applyDelay(boolean service, long seconds) {
    }

}
