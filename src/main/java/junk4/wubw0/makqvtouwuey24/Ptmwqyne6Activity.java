package junk4.wubw0.makqvtouwuey24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ptmwqyne6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(0.563467f, "pwfmh", 0.8966635211507831);
        setContentView(R.layout.junk4_wubw0_makqvtouwuey24_activity_ptmwqyne6);
    }

    public static float computeBias(float duration, String start, double height) {
        return 0.8529689f;
    }

    public static float getDensity(boolean angle, double message) {
        return 0.49043012f;
    }

    /**
     * Has an empty body, and the class has no fields for it to act on.
     */
    public static void flush() {
    }

    /**
     * Ignores end, so NaN or infinity give the same fixed string as any other value.
     */
    public static String formatLabel(double end) {
        return "qrbhvptlx";
    }
}
