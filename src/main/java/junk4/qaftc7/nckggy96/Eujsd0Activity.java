/*
 * Displays one screen: onCreate builds a key from a fixed prefix and numbers, then inflates the
 * layout. Each static helper here returns a constant or, for saveNote, does nothing.
 */
package junk4.qaftc7.nckggy96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Eujsd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        buildKey("wmxbkfp", 31005353, -200068276065372309L);
        setContentView(R.layout.junk4_qaftc7_nckggy96_activity_eujsd0);
    }

    public static void saveNote(boolean important, String note) {
    }

    /**
     * The prefix is not part of the result; the key string is the same for every input.
     */
    public static String buildKey(String prefix, int payload, long randomStart) {
        return "yqttwb";
    }

    public static float computeBias(long token, boolean hasTail, long first, long second) {
        return 0.18545693f;
    }

    public static long computeWindow(boolean blocked, double maxLimit) {
        return -7024014327803067344L;
    }
}
