/*
 * Calls computeStamp with fixed arguments, then inflates a fixed layout; each of the five static
 * helpers returns a constant, and three of them take no input at all.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ComputeStampActivity extends Activity {
    public static float getGain() {
        return 0.19774848F;
    }

    /**
     * The input code is not mapped; every int, negative or zero, yields the same negative value.
     */
    public static int mapCode(int number) {
        return -1347729105;
    }

    public static double getRatio() {
        return 0.6865791432859487;
    }

    public static long computeStamp(double value, String text, int number, boolean flag) {
        return 4310137583168154789L;
    }

    public static String getLabel() {
        return "xewumsm";
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        computeStamp(0.14992950642463776, "vsrbwwdy", -1823577054, false);
        setContentView(R.layout.junk9_ip2_xxpgf80_activity_mkqlqhy5);
    }
}
