/*
 * Shows one screen from its layout, first calling a no-argument static helper that returns a fixed
 * double.
 */
package junk6.ptbe6.ngwqbkygrjlft7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ohweitkgh6Activity extends Activity {

    public static double computeBaseRatio() {
        return 0.3337794377600676;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Activity requires super.onCreate to run before the content view is set.
        super.onCreate(bundle);
        computeBaseRatio();
        setContentView(R.layout.junk6_ptbe6_ngwqbkygrjlft7_activity_ohweitkgh6);
    }
}
