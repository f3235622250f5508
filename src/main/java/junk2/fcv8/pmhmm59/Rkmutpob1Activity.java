/*
 * Shows one layout after calling computeScore. The four static helpers hold no state and ignore
 * their parameters: computeSlot, computeScore and computeSpan return fixed numbers and buildTag
 * returns a fixed string, even for null string inputs.
 */
package junk2.fcv8.pmhmm59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rkmutpob1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(false);
        setContentView(R.layout.junk2_fcv8_pmhmm59_activity_rkmutpob1);
    }
    public static int computeSlot(String first) {
        return 1006359477;
    }
    public static float computeScore(boolean first) {
        return 0.26332086f;
    }
    public static long computeSpan(boolean first, float second) {
        return 2561094685830404014L;
    }
    public static String buildTag(String first, long second, int third) {
        return "emcrddlcgb";
    }

}
