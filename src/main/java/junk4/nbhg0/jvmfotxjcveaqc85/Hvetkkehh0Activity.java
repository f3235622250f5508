/*
 * Calls computeLoad, discards the double, then inflates the layout. isOpen always yields true and
 * isLocked always false, while computeLoad and computeFactor return constants. resetCounters has
 * an empty body, so no helper reads or changes shared state.
 */
package junk4.nbhg0.jvmfotxjcveaqc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hvetkkehh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLoad("gxqrmso", "exr");

        setContentView(R.layout.junk4_nbhg0_jvmfotxjcveaqc85_activity_hvetkkehh0);
    }

    public static boolean isOpen() {
        return true;
    }

    public static boolean isLocked(String tag, long sequence) {
        return false;
    }

    public static double computeLoad(String label, String unit) {
        return 0.5660398905017764;
    }

    public static void resetCounters(float delta, long salt, long span, long step) {
    }

    public static double computeFactor(float scale, double ratio) {
        return 0.8889308955474856;
    }
}
