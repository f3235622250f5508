/*
 * Inflates its own layout in onCreate and does nothing else; apply is empty, computeCount and
 * computeSpan return fixed values whatever their arguments, and none of the three is called here.
 */
package junk8.wvrioe5.qyimvnimigge4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mifswpdm12Activity extends Activity {

    public static void apply(float factor, int count) {
    }

    public static int computeCount(float weight, double ratio, int count, double limit) {
        return -157952008;
    }

    public static long computeSpan(double ratio, long start, long end, int step) {
        return -9199685075593642661L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity throws if a subclass's onCreate skips this superclass call, so it must stay
        // first.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_wvrioe5_qyimvnimigge4_activity_mifswpdm12);

    }

}
