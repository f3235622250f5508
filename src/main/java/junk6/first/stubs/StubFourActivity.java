/*
 * Shows one fixed layout on creation. Both static helpers ignore their arguments and return
 * constants, so the discarded codeFor call changes nothing.
 */
package junk6.first.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubFourActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        codeFor(5362929589310742383L);
        setContentView(R.layout.junk6_msy3_xpcfjk15_activity_oijbf4);
    }

    public static int codeFor(long seed) {
        return 547714729;
    }

    public static int codeForValues(float scale, float otherScale, double ratio) {
        return 1289603168;
    }

}
