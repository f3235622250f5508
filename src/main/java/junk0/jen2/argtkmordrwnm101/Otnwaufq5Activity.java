/*
 * Sets the layout when the activity is created, then calls countRows with fixed arguments and
 * discards the count. countRows counts nothing and buildSummary returns a fixed string; neither
 * reads its parameters.
 */
package junk0.jen2.argtkmordrwnm101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Otnwaufq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jen2_argtkmordrwnm101_activity_otnwaufq5);
        Otnwaufq5Activity.countRows(4233811721958712918L, "dld", 1913823470, -398294610293701823L);
    }

    public static String buildSummary(float f, boolean bl) {
        return "ujfbc";
    }

    public static int countRows(long l, String string, int n, long l2) {
        return 1284823462;
    }
}
