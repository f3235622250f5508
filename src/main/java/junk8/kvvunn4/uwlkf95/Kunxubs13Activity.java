/*
 * Builds a screen from its layout and offers static helpers returning a fixed string or double,
 * plus two void helpers whose bodies are empty.
 */
package junk8.kvvunn4.uwlkf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kunxubs13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Does nothing with either argument, so creation continues straight to setting the layout.
        pingMirror(3022105953921358281L, 0.9239865368991003d);
        setContentView(R.layout.junk8_kvvunn4_uwlkf95_activity_kunxubs13);
    }

    public static String mirrorName(long longValue, int intValue, String text) {
        return "hxoyexp";
    }

    public static double mirrorScore(boolean flag, String text) {
        return 0.5588509077253367d;
    }

    public static void resetMirrors() {
    }

    public static void pingMirror(long longValue, double doubleValue) {
    }
}
