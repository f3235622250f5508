package junk4.yvdl9.jkddsb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ysyax4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported("kykifcp", 850125415);
        setContentView(R.layout.junk4_yvdl9_jkddsb64_activity_ysyax4);
    }

    public static String getCodec() {
        return "jenopsvptv";
    }

    /**
     * Every value and type counts as supported, since neither argument is read.
     */
    public static boolean isSupported(String value, int type) {
        return true;
    }

    public static double getPitch(float width) {
        return 0.1777911130953992;
    }

    /**
     * Returns true for any order, message and padding.
     */
    public static boolean hasEqualizer(String order, double message, int padding) {
        return true;
    }

    /**
     * Has an empty body: no preset is stored, so later calls see no change.
     */
    public static void applyPreset(int level, boolean level1, float scale) {
    }
}
