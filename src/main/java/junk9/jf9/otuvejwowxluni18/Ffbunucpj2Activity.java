/*
 * An Android screen that only inflates its own layout on creation; its two static helpers return
 * constants and are not called here.
 */
package junk9.jf9.otuvejwowxluni18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ffbunucpj2Activity extends Activity {
    /**
     * Reads none of its four arguments, so a null prefix gives the same text as any other.
     */
    public static String label(boolean enabled, float scale, String prefix, double ratio) {
        return "acygrrco";
    }

    public static double weight(float threshold) {
        return 0.7641438761830224;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jf9_otuvejwowxluni18_activity_ffbunucpj2);
    }
}
