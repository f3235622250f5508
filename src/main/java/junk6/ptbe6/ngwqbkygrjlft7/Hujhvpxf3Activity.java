/*
 * Opens one screen from its layout resource after a call to a static seed helper. Both static
 * helpers return a fixed long value and read none of their arguments.
 */
package junk6.ptbe6.ngwqbkygrjlft7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hujhvpxf3Activity extends Activity {

    /**
     * Always returns the same negative long; none of the four arguments is read.
     */
    public static long computeDelayMillis(boolean first, boolean second, double value, float ratio) {
        return -26710133040947161L;
    }

    public static long computeSeedValue(double value, float ratio, String text) {
        return 6353986514610390237L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView, so it completes before any view exists.
        computeSeedValue(0.9094059807008364, 0.28463405f, "wtwbpmfi");
        setContentView(R.layout.junk6_ptbe6_ngwqbkygrjlft7_activity_hujhvpxf3);
    }
}
