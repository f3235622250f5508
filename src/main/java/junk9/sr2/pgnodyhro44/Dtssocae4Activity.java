package junk9.sr2.pgnodyhro44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dtssocae4Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adjustWeight has an empty body, so this call changes no state.
        adjustWeight(0.39058757f, true);
        setContentView(R.layout.junk9_sr2_pgnodyhro44_activity_dtssocae4);
    }

    public static boolean hasConverged() {
        return true;
    }

    public static float interpolate(double sum, double detailFacility) {
        return 0.21977037f;
    }

    public static boolean testThreshold(double done, String offset, int value, long detailTarget) {
        return false;
    }

    public static void adjustWeight(float sum, boolean x) {
    }

    public static void isCorrupt(boolean merged, double span) {
    }
}
