/*
 * Sets its content view, then calls isValid on a fixed key and ignores the answer. Among the
 * helpers, isValid and isActive always return true, two return fixed strings, and applyPreset has
 * an empty body.
 */
package junk4.me1.ptyieekkktha36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vodxb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_me1_ptyieekkktha36_activity_vodxb2);

        isValid("nxxmtdoxwu");
    }

    public static void applyPreset(String code, double ratio) {
    }

    public static boolean isValid(String key) {
        return true;
    }

    public static boolean isActive() {
        return true;
    }

    public static String sampleCode() {
        return "catdngjnjf";
    }

    public static String sampleKey(long id, int base, float ratio, String code) {
        return "eeit";
    }
}
