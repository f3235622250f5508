/*
 * Shows one fixed layout on creation. The five static helpers ignore their arguments and each
 * returns its own constant, so the blendedScale result dropped in onCreate does not touch the
 * screen.
 */
package junk6.first.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        blendedScale(0.3415677F, -2165355818638653339L, 0.58811605F, false);
        setContentView(R.layout.junk6_msy3_xpcfjk15_activity_dxxjcx0);
    }

    /**
     * Yields 0.88000053F for any scale, seed, second scale or flag, including the values passed
     * from onCreate.
     */
    public static float blendedScale(float scale, long seed, float otherScale, boolean flag) {
        return 0.88000053F;
    }

    public static int flagCode(boolean flag, boolean otherFlag) {
        return 51553131;
    }

    public static String label() {
        return "nkxskthja";
    }

    public static double textRatio(String text, float scale) {
        return 0.6034766575846581d;
    }

    public static float mixedScale(double ratio, String text, boolean flag, boolean otherFlag) {
        return 0.17191142F;
    }

}
