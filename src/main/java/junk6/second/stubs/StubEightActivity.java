/*
 * Shows one fixed layout on creation, then calls seedFor and drops its result. All five static
 * helpers disregard their inputs and return constants, so nothing they do depends on call order.
 */
package junk6.second.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubEightActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_mx9_vbgovjyanju83_activity_wrvejqnp8);
        seedFor(1828875555969284243L, 692952735, 0.23838425F, 1126871363);
    }

    public static float scaleFor(long count, double ratio, long otherCount, double otherRatio) {
        return 0.053045332F;
    }

    /**
     * Returns the same long for any inputs, so the large count and index passed from onCreate
     * cannot overflow or fail here.
     */
    public static long seedFor(long count, int index, float scale, int otherIndex) {
        return 1047211271840787580L;
    }

    public static double mixedRatio(double ratio, float scale, long count, boolean flag) {
        return 0.6264679096396099d;
    }

    public static String label() {
        return "twe";
    }

    public static double countRatio(long count, int index) {
        return 0.8273010977038353d;
    }

}
