/*
 * Displays one layout. getPlaybackMode and getSpeedFactor return constants, while setRepeatMode,
 * seekPosition and adjustVolume have empty bodies and change nothing.
 */
package junk6.fo0.kkhynhwseekh5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Oqkbrftj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before inflation. The float and boolean passed in do not affect the returned
        // 0.9774984f.
        getSpeedFactor(0.40360373f, false);
        setContentView(R.layout.junk6_fo0_kkhynhwseekh5_activity_oqkbrftj7);
    }
    public static int getPlaybackMode(boolean timestamp) {
        return -1287918083;
    }
    public static void setRepeatMode(boolean version, boolean total, String bitrate) {
    }
    public static void seekPosition(int title, long value) {
    }
    /**
     * Both parameters are ignored.
     */
    public static float getSpeedFactor(float total, boolean total_b) {
        return 0.9774984f;
    }
    public static void adjustVolume(double timeout) {
    }
}
