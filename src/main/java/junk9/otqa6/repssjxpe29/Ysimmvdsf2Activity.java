/*
 * An Android screen that shows its layout and then calls a static size helper; each of its four
 * helpers returns a fixed value.
 */
package junk9.otqa6.repssjxpe29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ysimmvdsf2Activity extends Activity {
    public static int indexValue(double offset, float weight) {
        return 772530282;
    }

    /**
     * Returns the same positive int even for the negative size passed below.
     */
    public static int sizeLimit(double max, int size, boolean fallback) {
        return 1198723704;
    }

    /**
     * Min and max are not checked against ratio, so the result is the same constant for any range.
     */
    public static int startOffset(float ratio, int tagId, float max, float min) {
        return 1497460596;
    }

    public static String prefixText(int limit, String prefix, double weight) {
        return "qma";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_otqa6_repssjxpe29_activity_ysimmvdsf2);
        // Runs after setContentView, and the returned int is not used.
        Ysimmvdsf2Activity.sizeLimit(0.30846513501418127, -1007304836, false);
    }
}
