/*
 * Screen that builds a tag with fixed arguments and then inflates its layout; the helpers return
 * fixed strings, ints, floats or booleans.
 */
package junk6.aq6.fgstoaoaj72;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Txktx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.07490846795263106, -200309806, false);
        setContentView(R.layout.junk6_aq6_fgstoaoaj72_activity_txktx6);
    }

    /**
     * Returns one fixed tag for any ratio, code and flag.
     */
    public static String buildTag(double ratio, int code, boolean flag) {
        return "pjj";
    }

    /**
     * Fixed negative count; time and flag are not read.
     */
    public static int computeCount(boolean flag, long time) {
        return -1765430305;
    }

    public static float getOpacity() {
        return 0.8647297F;
    }

    /**
     * Reports compatibility for every flag, value and code.
     */
    public static boolean isCompatible(boolean flag, float value, int code) {
        return true;
    }

    /**
     * Same negative limit for any flag and value, including NaN.
     */
    public static int computeLimit(boolean flag, float value) {
        return -687333653;
    }
}
