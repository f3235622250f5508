/*
 * Android screen that calls scoreMatch, which yields one fixed float however its arguments are
 * set, then inflates its layout without using that score.
 */
package junk7.emsb7.iynptylovwwjqd76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ajxviln9Activity extends Activity {
    public static float scoreMatch(float factor, long value, double ratio, double otherRatio) {
        return 0.99114347F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scoreMatch(0.04515493F, -2721467939299479989L, 0.1660869329485768, 0.6796331762863481);
        setContentView(R.layout.junk7_emsb7_iynptylovwwjqd76_activity_ajxviln9);
    }
}
