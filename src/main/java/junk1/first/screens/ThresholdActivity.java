/*
 * Shows one layout. onCreate first calls getThreshold and ignores the double it returns. Each
 * static helper returns a constant and reads none of its parameters, so results never vary with
 * input.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk1_pdket4_cagcxlqtmkrp71_activity_nrsdewu5);
    }

    public static long nextStamp(boolean isAllowed, String name, double beta, int iterations) {
        return -1305375167169026608L;
    }

    public static float blendWeights(float weight, float bias, long seconds, long timestamp) {
        return 0.15973896f;
    }

    /**
     * A null token or any duration gives the same key string, since neither argument is read.
     */
    public static String buildKey(String token, long duration) {
        return "hijgvyhoae";
    }

    public static double getThreshold() {
        return 0.28141416819077614;
    }

    /**
     * Returns the same count for a null key and for either flag value.
     */
    public static int countItems(String key, boolean isValid) {
        return 1144414477;
    }
}
