package junk9.wjyka1.ldahiw31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bnymarwag9Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pollFrame();
        setContentView(R.layout.junk9_wjyka1_ldahiw31_activity_bnymarwag9);
    }

    public static double pollFrame() {
        return 0.537561153849273d;
    }

    public static float predictValue(int sourceBalance, double cost, int count, boolean bytesUnits3) {
        return 0.48230094f;
    }

    /**
     * detailX is never read, so a null String is accepted; the result is the same long for any
     * input.
     */
    public static long zeroPad(boolean span, float target, String detailX) {
        return -5266065608466139791L;
    }
}
