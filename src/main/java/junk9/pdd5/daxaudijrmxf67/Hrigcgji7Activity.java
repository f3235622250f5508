/*
 * Shows a single layout; the static helpers return fixed values or do nothing, and only the delay
 * helper is called, during creation.
 */
package junk9.pdd5.daxaudijrmxf67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hrigcgji7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(987956008,false);
        setContentView(R.layout.junk9_pdd5_daxaudijrmxf67_activity_hrigcgji7);
    }

    /**
     * Ignores both arguments and always yields the same int.
     */
    public static int computeDelay(int rand, boolean quality) {
        return 1604429723;
    }

    public static void applyFlags(boolean prop, double valor, long words) {
    }

    /**
     * Returns one fixed long for any strings passed, including null, since none of the arguments
     * are read.
     */
    public static long calcElapsed(String numbers, String update, int hello, double manage) {
        return 5461332327296101813L;
    }

    public static long getTimeout() {
        return -24048285633265290L;
    }
}
