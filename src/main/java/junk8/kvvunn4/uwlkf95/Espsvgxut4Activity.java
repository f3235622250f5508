/*
 * Builds a screen from its layout and carries static helpers that return constant values;
 * clearBuffer takes an int and has an empty body.
 */
package junk8.kvvunn4.uwlkf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Espsvgxut4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields the same long on every call; the value is not stored here.
        readTimestamp();
        setContentView(R.layout.junk8_kvvunn4_uwlkf95_activity_espsvgxut4);
    }

    public static long readTimestamp() {
        return 7882069185764562156L;
    }

    public static String describeSource(float floatValue, double doubleValue, long longValue) {
        return "qgmah";
    }

    public static int countItems(long longValue) {
        return 921046887;
    }

    public static void clearBuffer(int intValue) {
    }
}
