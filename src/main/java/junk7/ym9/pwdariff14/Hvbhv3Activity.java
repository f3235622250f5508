/*
 * Shows a fixed layout on creation; its static getters each return a constant, and only getOffset
 * is called, with its result dropped.
 */
package junk7.ym9.pwdariff14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hvbhv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk7_ym9_pwdariff14_activity_hvbhv3);
    }

    public static int getMask(float value) {
        return -915622936;
    }

    /**
     * Ignores both inputs; the returned timeout is the same negative constant on every call.
     */
    public static long getTimeout(boolean enabled, float factor) {
        return -408413171266857514L;
    }

    public static double getWeight() {
        return 0.10278555904100173;
    }

    public static float getOffset() {
        return 0.9864799F;
    }
}
