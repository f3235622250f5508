/*
 * On creation calls checkFlag with two literal floats, drops the boolean, and sets a fixed layout.
 */
package junk0.xkx5.grfsytmihutru66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bhham1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bhham1Activity.checkFlag(0.8578923f, 0.4722491f);
        setContentView(R.layout.junk0_xkx5_grfsytmihutru66_activity_bhham1);
    }

    /**
     * Returns false in every case; scale and threshold are never compared.
     */
    public static boolean checkFlag(float scale, float threshold) {
        return false;
    }
}
