/*
 * Android screen whose onCreate passes four values to resetTimer, whose body is empty, and then
 * inflates its layout, so nothing is reset or stored.
 */
package junk7.emsb7.iynptylovwwjqd76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Djibhann10Activity extends Activity {
    public static void resetTimer(float factor, long value, double ratio, long otherValue) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resetTimer(0.3043819F, 5205245536925239884L, 0.8327954100848821, 6367420749036967704L);
        setContentView(R.layout.junk7_emsb7_iynptylovwwjqd76_activity_djibhann10);
    }
}
