/*
 * Shows one fixed layout on creation, then calls ignorePair. Like every other static method here,
 * ignorePair has an empty body, so the order of the two calls does not matter.
 */
package junk6.first.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_msy3_xpcfjk15_activity_hxnesv2);
        ignorePair(701106534, 1855134259, false);
    }

    public static void ignoreIndex(int index, boolean flag) {
    }

    public static void ignoreRatio(double ratio) {
    }

    public static void ignorePair(int first, int second, boolean flag) {
    }

    public static void ignoreMixed(long count, float scale, String text) {
    }

}
