/*
 * On creation the layout is inflated first, and then a static update method is called with fixed
 * arguments. The remaining static helpers each return a constant whatever their input, and none of
 * them reads or writes shared state.
 */
package junk8.urq1.mdjrhsuaaruf45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kputjsiu6Activity extends Activity {

    public static double computeScore(long length, double amount) {
        return 0.9411111759984352;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_urq1_mdjrhsuaaruf45_activity_kputjsiu6);
        applyUpdate(7013295131647483098L, 0.8290899220367275, -6195333914126771022L, "guckwqsihk");
    }

    /**
     * The body is empty, so the call that onCreate makes after setContentView changes nothing.
     */
    public static void applyUpdate(long length, double amount, long offset, String title) {}

    public static String buildMessage(double amount, float ratio, boolean enabled, String title) {
        return "crslejbfpc";
    }

    public static int countItems(int length, boolean enabled) {
        return -2119050538;
    }
}
