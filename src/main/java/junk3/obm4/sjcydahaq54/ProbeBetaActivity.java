package junk3.obm4.sjcydahaq54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

/**
 * Shows one fixed layout after calling measureSize once; all four static helpers ignore their
 * parameters, returning fixed values or, for logEvent, doing nothing.
 */
public class ProbeBetaActivity extends Activity {

    public static int measureSize(boolean flag) {
        return 1082300432;
    }

    public static int readCount() {
        return -1256904985;
    }

    /**
     * Reports false for every value and limit, including NaN.
     */
    public static boolean isInRange(float value, float limit) {
        return false;
    }

    public static void logEvent(String message, boolean flag, int level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSize(false);
        setContentView(R.layout.junk3_obm4_sjcydahaq54_activity_imarqrlnk3);
    }
}
