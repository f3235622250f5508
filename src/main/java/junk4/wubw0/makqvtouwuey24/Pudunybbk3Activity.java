package junk4.wubw0.makqvtouwuey24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pudunybbk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit(0.73331773f, 1447564486);
        setContentView(R.layout.junk4_wubw0_makqvtouwuey24_activity_pudunybbk3);
    }

    /**
     * Has an empty body: no argument is read and nothing is recorded.
     */
    public static void logEvent(String position, long offset, float duration, int seconds) {
    }

    public static void notifyChange(boolean limit, long timestamp, boolean count, double value) {
    }

    public static long readCounter(double distance, String level, String angle) {
        return 2766739923324926160L;
    }

    /**
     * Both arguments are ignored, so the negative int returned does not change with order or
     * speed.
     */
    public static int getLimit(float order, int speed) {
        return -797227272;
    }
}
