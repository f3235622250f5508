/*
 * Android screen whose onCreate calls a constant-returning scoring helper, discards the result,
 * then inflates its own layout.
 */
package junk6.ynh1.vvmob68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Aetfjyfos3Activity extends Activity {
    /**
     * Ignores all four arguments and always returns the same float.
     */
    public static float computeScore(long value, long otherValue, float factor, String text) {
        return 0.32502675F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeScore(-2989650131457231489L, 3213057686091247280L, 0.6110559F, "fxjrhbjcg");
        setContentView(R.layout.junk6_ynh1_vvmob68_activity_aetfjyfos3);
    }
}
