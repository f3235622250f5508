/*
 * Creates a screen from its layout and keeps five static helpers with constant results; creation
 * only sets the layout and calls none of them.
 */
package junk8.kvvunn4.uwlkf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kmckmpxv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kvvunn4_uwlkf95_activity_kmckmpxv5);
    }

    /**
     * Returns false for every combination of arguments, including a null string.
     */
    public static boolean verifyHeader(int intValue, String text, boolean flag) {
        return false;
    }

    public static long computeCrc(double doubleValue, int intValue, double otherDouble, String text) {
        return 1286200417561990379L;
    }

    public static boolean isMatch(float floatValue, double doubleValue) {
        return false;
    }

    public static double sampleRate(boolean flag, float floatValue, String text, int intValue) {
        return 0.5972619237712484d;
    }

    /**
     * The string and other arguments are ignored; the same long comes back each time.
     */
    public static long hashSeed(double doubleValue, long longValue, String text, boolean flag) {
        return -6635418874437352686L;
    }
}
