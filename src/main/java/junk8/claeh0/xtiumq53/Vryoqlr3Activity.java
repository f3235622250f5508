/*
 * Calls clearBuffer, which returns at once, and then shows a fixed layout; the other helpers are
 * unused here and give constants or nothing.
 */
package junk8.claeh0.xtiumq53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vryoqlr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer(-8710668787110291309L, false, 1695010686);
        setContentView(R.layout.junk8_claeh0_xtiumq53_activity_vryoqlr3);
    }

    /**
     * No event is stored; every argument is ignored.
     */
    public static void recordEvent(String name, long timestamp, boolean enabled, float value) {
        return;
    }

    /**
     * Neither string is read, so null or empty names give the same ratio.
     */
    public static double calculateRatio(String first, float width, float height, String second) {
        return 0.10246291978621891;
    }

    public static float getGain(float value) {
        return 0.49954504F;
    }

    public static long getWindow(String name, double ratio, float factor) {
        return 3480886708285184884L;
    }

    public static void clearBuffer(long id, boolean force, int size) {
        return;
    }
}
