/*
 * Creates a screen from its layout and offers four static helpers, each returning one constant of
 * its type.
 */
package junk8.kmo0.wjwnxvujdbuq48;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ppwataeon7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned here is not kept, and the helper reads nothing, so calling it first
        // has no bearing on the layout.
        readSpeed();
        setContentView(R.layout.junk8_kmo0_wjwnxvujdbuq48_activity_ppwataeon7);
    }

    public static float readSpeed() {
        return 0.32506686f;
    }

    public static int readCount() {
        return 687026999;
    }

    public static int computeHash(boolean flag, long longValue, float floatValue, boolean otherFlag) {
        return 1610281206;
    }

    public static long nextTick(long longValue, int intValue) {
        return 7359098419543059550L;
    }
}
