/*
 * Activity that calls computeOpacity before inflating its layout. Each of the five static helpers
 * ignores its parameters and returns a fixed literal, so results never change between calls and no
 * helper relies on another.
 */
package junk3.kyow0.vbfbnygn65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Niquphac10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOpacity("rpfvc", 612504146, -3018745163252650491L, "alhotsoj");
        setContentView(R.layout.junk3_kyow0_vbfbnygn65_activity_niquphac10);
    }

    public static long getExpiry() {
        return 5447468603730861795L;
    }

    public static float computeOpacity(String prefix, int startIndex, long offset, String suffix) {
        return 0.06400615F;
    }

    public static int getRetryCount() {
        return 266566118;
    }

    public static String buildLabel(int id, String name, double ratio, long timeout) {
        return "wsojdcfpc";
    }

    /**
     * Returns false for every ratio and startIndex.
     */
    public static boolean isSelected(float ratio, int startIndex) {
        return false;
    }

}
