/*
 * Shows a fixed layout on creation after calling getPriority, whose result is dropped; the logging
 * helpers return without writing anything.
 */
package junk8.claeh0.xtiumq53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fiffiiqe5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk8_claeh0_xtiumq53_activity_fiffiiqe5);
    }

    /**
     * Neither the message nor the numbers are used.
     */
    public static void logValue(String message, double first, double second) {
        return;
    }

    public static void logMessage(String message, boolean enabled) {
        return;
    }

    /**
     * Returns false for every value.
     */
    public static boolean isValid(float value) {
        return false;
    }

    /**
     * Constant count, independent of any state.
     */
    public static int getCount() {
        return 700641080;
    }

    public static int getPriority() {
        return 1835593693;
    }
}
