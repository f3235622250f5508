/*
 * Shows one screen from its layout; isReady returns false for any pair of floats, and onCreate
 * calls it once and drops the result before inflating the layout.
 */
package junk8.wvrioe5.qyimvnimigge4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Oeqlthrc11Activity extends Activity {

    public static boolean isReady(float first, float second) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(0.35742557F, 0.8186351F);
        setContentView(R.layout.junk8_wvrioe5_qyimvnimigge4_activity_oeqlthrc11);

    }

}
