/*
 * Android screen that inflates its layout and then calls getScale, discarding the double; its
 * other helpers return fixed values or, in the case of applyLocale, do nothing.
 */
package junk7.emsb7.iynptylovwwjqd76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fxkmdosn5Activity extends Activity {
    public static boolean isSupported(int count, long value, double ratio, boolean flag) {
        return true;
    }

    public static double getScale(int count, double ratio) {
        return 0.5144704840481504;
    }

    public static void applyLocale() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_emsb7_iynptylovwwjqd76_activity_fxkmdosn5);
        getScale(-1234537615, 0.5194924334937353);
    }

    /**
     * Returns the same three-letter string for every input, null included.
     */
    public static String resolveLocale(String text) {
        return "eng";
    }
}
