/*
 * Activity that calls size, discards its constant int, and inflates its layout; the other helpers
 * also return literals, and ratioValue returns its local constant rather than the argument r.
 */
package junk1.frwedu0.tpjnplfrq20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Apwmqq8Activity extends Activity {

    public static double density() {
        double r = 0.1520600829808606d;
        return r;
    }

    public static double ratioValue( double r) {
        double u = 0.5696354405516401d;
        return u;
    }

    public static long duration() {
        return -7102112308664418389L;
    }

    public static int size() {
        return -1243037722;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        size();
        setContentView(R.layout.junk1_frwedu0_tpjnplfrq20_activity_apwmqq8);


    }
}
