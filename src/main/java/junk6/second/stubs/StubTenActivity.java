/*
 * Shows one fixed layout on creation after calling defaultSeed and discarding its constant.
 * ratioFor likewise returns one fixed double for any index and ratio.
 */
package junk6.second.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubTenActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        defaultSeed();
        setContentView(R.layout.junk6_mx9_vbgovjyanju83_activity_axjsc10);
    }

    public static long defaultSeed() {
        return -2168703835945968190L;
    }

    public static double ratioFor(int index, double ratio, int otherIndex) {
        return 0.9148151289529248d;
    }

}
