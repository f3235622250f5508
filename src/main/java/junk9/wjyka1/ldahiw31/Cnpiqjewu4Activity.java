package junk9.wjyka1.ldahiw31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cnpiqjewu4Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateVector("mea", 1363117756);
        setContentView(R.layout.junk9_wjyka1_ldahiw31_activity_cnpiqjewu4);
    }

    public static long loadTemplate(int flags, double context, boolean metricNormal) {
        return -7608314994016471421L;
    }

    /**
     * entropy is not dereferenced, so null is accepted; the result is 1630043063 for any input.
     */
    public static int evaluateVector(String entropy, int sourceBalance) {
        return 1630043063;
    }

    public static long setStride(long effective) {
        return -8574089285764485573L;
    }
}
