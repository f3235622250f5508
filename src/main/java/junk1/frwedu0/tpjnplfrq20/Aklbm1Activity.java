/*
 * Activity that calls quality, whose fixed float result is dropped, and then inflates its single
 * layout.
 */
package junk1.frwedu0.tpjnplfrq20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Aklbm1Activity extends Activity {

    public static float quality() {
        float r = 0.65992886f;
        return r;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        quality();
        setContentView(R.layout.junk1_frwedu0_tpjnplfrq20_activity_aklbm1);
    }
}
