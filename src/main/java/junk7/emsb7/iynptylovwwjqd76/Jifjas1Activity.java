/*
 * Android screen that only calls super and inflates its layout; computeDistance is not invoked
 * here and returns one fixed double regardless of its arguments.
 */
package junk7.emsb7.iynptylovwwjqd76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jifjas1Activity extends Activity {
    public static double computeDistance(float factor, double ratio, String text, String otherText) {
        return 0.04591378088402143;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_emsb7_iynptylovwwjqd76_activity_jifjas1);
    }
}
