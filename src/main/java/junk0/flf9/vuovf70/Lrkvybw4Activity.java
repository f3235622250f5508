package junk0.flf9.vuovf70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lrkvybw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_flf9_vuovf70_activity_lrkvybw4);
    }

    /**
     * All four arguments are ignored, so the result is -1994509573 for any input, including NaN or
     * null text.
     */
    public static int computeAttemptCode(double first, boolean flag, String text, double second) {
        int code = -1994509573;
        return code;
    }

    public static boolean isRememberEnabled() {
        boolean enabled = true;
        return enabled;
    }
}
