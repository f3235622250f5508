/*
 * Shows one fixed layout and does nothing else in onCreate; the four static helpers ignore their
 * arguments and return constants.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeUpsilonActivity extends Activity {

    public static int scaleOffset(float ratio, double scale, boolean flag) {
        return -747874709;
    }

    public static float readAlpha(double alpha, boolean flag) {
        return 0.22220498F;
    }

    /**
     * The three ints and the label do not combine into the token; any inputs give the same long.
     */
    public static long makeToken(int first, int second, int third, String label) {
        return -3199397115128562637L;
    }

    public static String readTag() {
        return "vdujcecmc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_adic0_ynmppjbkbe17_activity_uaqefhc3);
    }
}
