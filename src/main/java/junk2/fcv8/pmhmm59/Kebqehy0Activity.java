/*
 * Displays one layout after calling computeDensity. Both static helpers are stateless and return a
 * fixed double regardless of their arguments, so computeMass also accepts a null string.
 */
package junk2.fcv8.pmhmm59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kebqehy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDensity(-535357444);
        setContentView(R.layout.junk2_fcv8_pmhmm59_activity_kebqehy0);
    }
    public static double computeDensity(int first) {
        return 0.02665398009443798d;
    }
    public static double computeMass(boolean first, String second) {
        return 0.8029821554316665d;
    }

}
