/*
 * Android screen with four helpers that take no input or ignore it and return constants; onCreate
 * calls getVolume, drops the double, and inflates the layout.
 */
package junk7.emsb7.iynptylovwwjqd76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dhtoigek12Activity extends Activity {
    public static boolean isMuted() {
        return false;
    }

    public static double getVolume() {
        return 0.5181857995261268;
    }

    public static boolean matchesPattern(float factor, double ratio, String text) {
        return false;
    }

    /**
     * Returns the same negative long on every call.
     */
    public static long getDuration() {
        return -2826387937701259137L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getVolume();
        setContentView(R.layout.junk7_emsb7_iynptylovwwjqd76_activity_dhtoigek12);
    }
}
