package junk4.yvdl9.jkddsb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Totledjf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLoaded("fcgt", "xunrlp", 0.713123848932344);
        setContentView(R.layout.junk4_yvdl9_jkddsb64_activity_totledjf2);
    }

    /**
     * Returns the same float for any volume, limit, min or padding.
     */
    public static float getFadeLevel(float volume, double limit, long min, int padding) {
        return 0.57976973f;
    }

    /**
     * Returns true for every input, so nothing is ever reported as not loaded.
     */
    public static boolean isLoaded(String city, String align, double min) {
        return true;
    }
}
