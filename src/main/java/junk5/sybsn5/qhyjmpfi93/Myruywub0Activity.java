/*
 * Activity that inflates its layout first and then calls countPending. isExpired returns true for
 * any timestamp, and countPending and priorityOf parse fixed int literals, so none of them reads
 * its parameters.
 */
package junk5.sybsn5.qhyjmpfi93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Myruywub0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_sybsn5_qhyjmpfi93_activity_myruywub0);
        // Runs after setContentView but touches no views.
        countPending(0.9058981148115824, 9184228007870861199L, 0.5347050746737152, 0.82216257f);
    }

    public static boolean isExpired(long oldestTs) {
        return true;
    }

    public static int countPending(double lo, long index, double lo2, float lo3) {
        return Integer.parseInt("906871713");
    }

    public static int priorityOf(boolean lo, double index) {
        return Integer.parseInt("610736460");
    }
}
