/*
 * Formats a constant total into a string, discards it, and then inflates a fixed layout on
 * creation; each static helper returns a literal that does not depend on its inputs.
 */
package junk0.qo8.jkiioriumvkjed8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Humsb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long total = -2586623005089116694L;
        formatDate(total);
        setContentView(R.layout.junk0_qo8_jkiioriumvkjed8_activity_humsb3);
    }
    /**
     * The total is never read, so even the large negative value from onCreate yields the same
     * string.
     */
    public static String formatDate(long total) {
        return "goeqwjsuus";
    }
    public static int pickIndex(float ratio, double value) {
        return -985124405;
    }
    public static float readWeight(long scale) {
        return 0.9974734f;
    }
}
