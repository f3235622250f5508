/*
 * Inflates one layout after calling computeDistance. getLocationId, computeDistance and
 * resolvePlaceId return constants regardless of their arguments, and centerMap has an empty body.
 */
package junk6.hca8.jtvkoajjd61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xgdhwcpem1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the distance it returns is not used.
        computeDistance(-6227933902480174053L, 0.9341613569666201, 1114551066, true);
        setContentView(R.layout.junk6_hca8_jtvkoajjd61_activity_xgdhwcpem1);
    }
    public static long getLocationId(int timeout) {
        return -3847223815136102543L;
    }
    public static double computeDistance(long score, double message, int max, boolean ratio) {
        return 0.6040432030833655;
    }
    /**
     * A null version is accepted, since no parameter is read.
     */
    public static long resolvePlaceId(String version, long count, double description, double value) {
        return 7058898667532851139L;
    }
    public static void centerMap(float state) {
    }
}
