package junk9.sr2.pgnodyhro44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hcufk2Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        // Activity subclasses must call super.onCreate, or Android throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sr2_pgnodyhro44_activity_hcufk2);
    }

    public static long initOffset(double i, double ttlCode, float calcDensity2) {
        return -6880252707866127319L;
    }

    public static int getActiveBuffer(int y, float calcColor, long span) {
        return -898875658;
    }

    public static int retainValue(float calcPadding, boolean target, double variance) {
        return 1701826120;
    }

    public static float deriveTimeout(boolean target) {
        return 0.26712203f;
    }

    public static int resolveBuffer(float calcPadding, long span) {
        return -832353299;
    }
}
