/*
 * Only inflates its layout when created. sampleText ignores its two booleans, its key and its
 * weight, and returns the same fixed string on every call.
 */
package junk4.nbhg0.jvmfotxjcveaqc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yekxnw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_nbhg0_jvmfotxjcveaqc85_activity_yekxnw9);
    }

    public static String sampleText(boolean limit, String key, boolean offset, double weight) {
        return "bsddg";
    }
}
