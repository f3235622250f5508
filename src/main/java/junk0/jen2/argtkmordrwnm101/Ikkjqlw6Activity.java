/*
 * Calls mergeKeys with fixed strings and floats before setting the layout in onCreate, and
 * discards the result. Both mergeKeys and deriveStamp return a fixed long without using any of
 * their arguments, so nothing is merged or derived.
 */
package junk0.jen2.argtkmordrwnm101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ikkjqlw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ikkjqlw6Activity.mergeKeys("djw", "rhvm", 0.20092511f, 0.89422065f);
        setContentView(R.layout.junk0_jen2_argtkmordrwnm101_activity_ikkjqlw6);
    }

    public static long mergeKeys(String string, String string2, float f, float f2) {
        return 9116982985896477965L;
    }

    public static long deriveStamp(boolean bl, double d, long l, double d2) {
        return 2894963139841767563L;
    }
}
