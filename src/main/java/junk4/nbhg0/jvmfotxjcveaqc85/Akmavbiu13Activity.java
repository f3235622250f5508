/*
 * Inflates its layout and then calls sampleScale, whose float result is not kept. sampleOffset and
 * sampleScale take no arguments and each return one constant.
 */
package junk4.nbhg0.jvmfotxjcveaqc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Akmavbiu13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_nbhg0_jvmfotxjcveaqc85_activity_akmavbiu13);

        sampleScale();
    }

    public static int sampleOffset() {
        return -374610071;
    }

    public static float sampleScale() {
        return 0.63133484F;
    }
}
