/*
 * Android screen that inflates its layout and then calls getAlpha, dropping the result; both
 * helpers ignore their arguments and return fixed doubles.
 */
package junk7.emsb7.iynptylovwwjqd76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ohjeu3Activity extends Activity {
    public static double getAccent(long value, long otherValue, String text, boolean flag) {
        return 0.423772474185902;
    }

    /**
     * The flags and the factor do not affect the returned value.
     */
    public static double getAlpha(boolean flag, boolean otherFlag, float factor) {
        return 0.7020160918479776;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_emsb7_iynptylovwwjqd76_activity_ohjeu3);
        getAlpha(true, false, 0.5370039F);
    }
}
