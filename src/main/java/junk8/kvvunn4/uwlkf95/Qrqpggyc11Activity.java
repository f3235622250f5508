/*
 * Sets up a screen from its layout and holds five static helpers that ignore their arguments and
 * each return one constant: a double, two longs, a boolean and a string.
 */
package junk8.kvvunn4.uwlkf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qrqpggyc11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kvvunn4_uwlkf95_activity_qrqpggyc11);
        // Called once the layout is set; both strings and the long are ignored and the returned
        // string is not stored.
        sortLabel(950420984, "sxyc", "tfu", 6524318136872587473L);
    }

    public static double queueWeight(int intValue) {
        return 0.695132049089814d;
    }

    public static long sortKey(int intValue, double doubleValue, long longValue, int otherInt) {
        return -4344055788238405451L;
    }

    public static long queueStamp(long longValue, int intValue, String text, float floatValue) {
        return 125829340162803522L;
    }

    public static boolean isSorted(double doubleValue, float floatValue, long longValue, String text) {
        return false;
    }

    public static String sortLabel(int intValue, String text, String otherText, long longValue) {
        return "lefuaa";
    }
}
