package junk9.wjyka1.ldahiw31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gbvfa8Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetSeed(-1352101876, 0.605155228077762d, "ryfiutcv");
        setContentView(R.layout.junk9_wjyka1_ldahiw31_activity_gbvfa8);
    }

    public static String refreshBundle(boolean score, double sum, double temp) {
        return "affyittb";
    }

    public static long validateResult() {
        return 8596756731698587743L;
    }

    public static int allocate(float level) {
        return -844287905;
    }

    /**
     * Returns the same String literal for any input. span2 is not read, so null is allowed, and
     * the returned literal is never null.
     */
    public static String resetSeed(int matrixA, double v, String span2) {
        return "xjpprxpq";
    }
}
