/*
 * Android screen with three static helpers returning fixed float, string and long values; onCreate
 * calls estimateRate, ignores the result, and inflates the layout.
 */
package junk6.ynh1.vvmob68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vqmegvjnc10Activity extends Activity {
    public static float estimateRate(long value, int count, long otherValue, float factor) {
        return 0.31070495F;
    }

    /**
     * Returns the same literal string for all inputs; no formatting of the numbers takes place.
     */
    public static String formatLabel(float factor, double ratio, long value, double otherRatio) {
        return "pyrkxt";
    }

    public static long getDelay() {
        return 1795473804752473678L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        estimateRate(-3215980790885420852L, -697685315, -8425796073024454278L, 0.7794661F);
        setContentView(R.layout.junk6_ynh1_vvmob68_activity_vqmegvjnc10);
    }
}
