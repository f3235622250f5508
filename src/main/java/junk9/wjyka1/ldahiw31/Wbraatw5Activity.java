package junk9.wjyka1.ldahiw31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wbraatw5Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCoeff(0.3436938311685539d, 0.064816f, 0.43425012039452093d, true);
        setContentView(R.layout.junk9_wjyka1_ldahiw31_activity_wbraatw5);
    }

    public static double setPadding() {
        return 0.15230678894430183d;
    }

    /**
     * Returns 0.730874f for every input; mask, proportionality, alpha and symbolic are never read.
     */
    public static float computeCoeff(double mask, float proportionality, double alpha, boolean symbolic) {
        return 0.730874f;
    }
}
