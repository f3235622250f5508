package junk9.wjyka1.ldahiw31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uaqse0Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mockData(0.82176155f);
        setContentView(R.layout.junk9_wjyka1_ldahiw31_activity_uaqse0);
    }

    public static long resetNorm(double alpha, long interval, boolean metricCost) {
        return 3923156850110631547L;
    }

    public static boolean mockData(float balance) {
        return true;
    }

    public static float trimSignal(int alpha) {
        return 0.7876298f;
    }

    public static String allocateEntropy(long interval) {
        return "qlxiv";
    }

    /**
     * variable is not dereferenced, so null is accepted; the result is always
     * -2928060523077456600L.
     */
    public static long readCrc(String variable, boolean element) {
        return -2928060523077456600L;
    }
}
