/*
 * Only sets the layout in onCreate, and none of the static helpers is called there. lookupId,
 * gainLevel and readRatio return fixed values regardless of input. recordSample has an empty body,
 * so nothing is stored.
 */
package junk0.jen2.argtkmordrwnm101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Krfpw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jen2_argtkmordrwnm101_activity_krfpw2);
    }

    public static long lookupId(int n, String string) {
        return -8520735272071175315L;
    }

    public static void recordSample(long l, double d, boolean bl) {
    }

    public static float gainLevel(int n, boolean bl) {
        return 0.40381145f;
    }

    public static double readRatio(String string, boolean bl) {
        return 0.5808659307300046d;
    }
}
