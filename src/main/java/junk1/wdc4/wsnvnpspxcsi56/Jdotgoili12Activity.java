/*
 * Presents one layout: onCreate inflates the layout first and then calls readCount. The static
 * helpers keep no state: reset does nothing, and the others return fixed values whatever their
 * arguments.
 */
package junk1.wdc4.wsnvnpspxcsi56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jdotgoili12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wdc4_wsnvnpspxcsi56_activity_jdotgoili12);
        readCount();
    }
    public static double computeRate(int first, long second) {
        return 0.6646836897156913d;
    }
    public static void reset() {
    }
    public static long computeTicket(float first) {
        return 8636556927158685277L;
    }
    public static int readCount() {
        return -259564135;
    }

}
