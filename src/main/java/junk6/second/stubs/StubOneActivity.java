/*
 * Shows one fixed layout on creation; seedFor is called first and its result is dropped. Each
 * static helper ignores any arguments and returns a fixed value: isActive reports true and the two
 * seed methods give different constant longs.
 */
package junk6.second.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubOneActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        seedFor(0.4009513937922703d);
        setContentView(R.layout.junk6_mx9_vbgovjyanju83_activity_tcmdx1);
    }

    public static long seedFor(double ratio) {
        return -4734887294724216809L;
    }

    public static long defaultSeed() {
        return -8118569063343604313L;
    }

    public static boolean isActive() {
        return true;
    }

    public static float scaleFor(int index, float scale, double ratio) {
        return 0.73727334F;
    }

    public static float scaleForRatio(double ratio) {
        return 0.33021033F;
    }

}
