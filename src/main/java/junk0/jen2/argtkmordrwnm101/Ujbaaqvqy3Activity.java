/*
 * Calls computeBlend with fixed arguments before setting the layout in onCreate, and discards its
 * result. That result is a constant that does not depend on the string or floats passed, so
 * nothing is blended.
 */
package junk0.jen2.argtkmordrwnm101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ujbaaqvqy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ujbaaqvqy3Activity.computeBlend("dhlslsty", 0.9622296f, 0.60542583f);
        setContentView(R.layout.junk0_jen2_argtkmordrwnm101_activity_ujbaaqvqy3);
    }

    public static float computeBlend(String string, float f, float f2) {
        return 0.010187864f;
    }
}
