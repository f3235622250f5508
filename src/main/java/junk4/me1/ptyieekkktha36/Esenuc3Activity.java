/*
 * Inflates one layout when created, after first calling sampleScale. sampleScale ignores its name
 * argument and always returns the same float, and that result is not kept.
 */
package junk4.me1.ptyieekkktha36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Esenuc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleScale("tmmrjo");

        setContentView(R.layout.junk4_me1_ptyieekkktha36_activity_esenuc3);
    }

    public static float sampleScale(String name) {
        return 0.6227274F;
    }
}
