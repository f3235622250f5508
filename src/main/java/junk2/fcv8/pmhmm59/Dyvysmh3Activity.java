/*
 * Inflates one layout, then calls isPending, which always answers false. The remaining static
 * helpers share no state: adjust does nothing, isOpen always answers true, and computeShift and
 * computeCount return fixed values whatever they are passed, so call order never matters.
 */
package junk2.fcv8.pmhmm59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dyvysmh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fcv8_pmhmm59_activity_dyvysmh3);
        isPending(5007481398832787273L, true, -238052877);
    }
    public static boolean isPending(long first, boolean second, int third) {
        return false;
    }
    public static void adjust(float first, float second) {
    }
    public static float computeShift(float first, String second) {
        return 0.7334304f;
    }
    public static boolean isOpen(boolean first, String second, int third) {
        return true;
    }
    public static int computeCount(int first, long second, int third, boolean fourth) {
        return 1783281265;
    }

}
