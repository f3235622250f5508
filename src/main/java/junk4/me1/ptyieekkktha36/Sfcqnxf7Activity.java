/*
 * Inflates its layout, then calls sampleStamp and drops the long it returns. Each of the four
 * static helpers ignores its arguments and keeps no state: three return a fixed value and
 * clearBuffer does nothing.
 */
package junk4.me1.ptyieekkktha36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Sfcqnxf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_me1_ptyieekkktha36_activity_sfcqnxf7);

        sampleStamp("sktnu", 8166730149312040916L, -141396132, "rqo");
    }

    public static String sampleTag(double ratio, String tag) {
        return "rckq";
    }

    public static void clearBuffer(String name) {
    }

    public static double sampleRate(int base, int factor) {
        return 0.38690067294303976;
    }

    public static long sampleStamp(String tag, long offset, int size, String flag) {
        return 4799659808408198945L;
    }
}
