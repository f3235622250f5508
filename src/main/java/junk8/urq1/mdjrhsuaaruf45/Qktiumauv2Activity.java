/*
 * onCreate only chains to the superclass and inflates the layout. The static helpers keep no
 * state, and each returns a fixed value whatever arguments it receives.
 */
package junk8.urq1.mdjrhsuaaruf45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qktiumauv2Activity extends Activity {

    public static double adjustLevel(double amount, long length, double offset, int count) {
        return 0.6877141109871684;
    }

    public static int getPreference(boolean enabled, String title, boolean flag) {
        return 1051397027;
    }

    public static boolean isEnabled(float ratio) {
        return true;
    }

    public static float blendWeight(float ratio, boolean enabled, float offset, boolean other) {
        return 0.6762798F;
    }

    public static double scaleValue(int length, long offset) {
        return 0.9035343516918938;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to be called and throws SuperNotCalledException if
        // it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_urq1_mdjrhsuaaruf45_activity_qktiumauv2);
    }
}
