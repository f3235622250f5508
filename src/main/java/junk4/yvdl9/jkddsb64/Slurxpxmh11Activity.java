package junk4.yvdl9.jkddsb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Slurxpxmh11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yvdl9_jkddsb64_activity_slurxpxmh11);
    }

    public static int getChannel(double limit, String value, int duration) {
        return 333572289;
    }

    /**
     * Has an empty body, so calling it before or after anything else has no effect.
     */
    public static void stop() {
    }

    /**
     * Returns false for every combination of inputs.
     */
    public static boolean isSeekable(boolean start, long id, String parent, long scope) {
        return false;
    }
}
