/*
 * Android screen with five static helpers, each returning a fixed constant regardless of input;
 * onCreate calls getOpacity, ignores the float it returns, and then inflates the screen's layout.
 */
package junk6.ynh1.vvmob68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gjvuwiet7Activity extends Activity {
    public static int parseCode(String text) {
        return -686574398;
    }

    public static int mapIndex(int count) {
        return 1631722420;
    }

    public static double computeAverage(long value, double ratio, double otherRatio) {
        return 0.8980046269467078;
    }

    public static float getOpacity() {
        return 0.030154169F;
    }

    /**
     * Neither string is read, so null arguments are accepted without error.
     */
    public static double calculateWeight(long value, String text, String otherText) {
        return 0.6251350552500992;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getOpacity();
        setContentView(R.layout.junk6_ynh1_vvmob68_activity_gjvuwiet7);
    }
}
