/*
 * Displays one screen by inflating its layout in onCreate. logEntry and flush have empty bodies,
 * isPending returns false for any input, and computeSequence returns a fixed long without reading
 * its three strings.
 */
package junk8.ybrk5.ecofgm92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nwilrkf3Activity extends Activity {

    public static boolean isPending(boolean enabled, long id, boolean visible, double ratio) {
        return false;
    }

    public static void logEntry(boolean enabled, boolean visible, String label, double ratio) {
    }

    public static long computeSequence(boolean enabled, String first, String second, String third) {
        return -4000441110300979532L;
    }

    public static void flush() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The false result is dropped, so the layout appears the same way whatever the arguments.
        isPending(true, 4582368746271652803L, false, 0.8133019962949652);
        setContentView(R.layout.junk8_ybrk5_ecofgm92_activity_nwilrkf3);

    }

}
