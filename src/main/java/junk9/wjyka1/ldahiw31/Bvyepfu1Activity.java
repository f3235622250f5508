package junk9.wjyka1.ldahiw31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bvyepfu1Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wjyka1_ldahiw31_activity_bvyepfu1);
    }

    public static float fitCurve(int variable, float rate, double facility, boolean valid2) {
        return 0.8636422f;
    }

    public static boolean finalizeMatrix() {
        return true;
    }

    /**
     * Empty body; all three arguments are ignored.
     */
    public static void resolveFlag(long criteria, float bytesNormal, boolean attemptId) {
    }
}
