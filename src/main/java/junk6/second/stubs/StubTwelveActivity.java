/*
 * Shows one fixed layout on creation after calling seedFor and dropping its result. Both static
 * helpers ignore every argument and return their own constant longs, so neither flag nor count
 * changes the outcome.
 */
package junk6.second.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubTwelveActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        seedFor(0.11541032173361765d, false, 1864642332518828159L, 0.22732132553231232d);
        setContentView(R.layout.junk6_mx9_vbgovjyanju83_activity_deesr12);
    }

    public static long seedFor(double ratio, boolean flag, long count, double otherRatio) {
        return 2804568085264166035L;
    }

    public static long seedForFlag(boolean flag, int index, int otherIndex) {
        return -6678752221706108422L;
    }

}
