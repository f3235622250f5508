/*
 * Calls calculateRate with fixed arguments in onCreate, drops the result, then sets the layout.
 * None of the helpers reads its parameters: chooseTheme and formatTitle return fixed strings,
 * matchesFilter always returns false, and calculateRate returns a constant.
 */
package junk0.jen2.argtkmordrwnm101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fswnomwu10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fswnomwu10Activity.calculateRate(0.5667297916989545d, "bpjjwjfo", -6820960093895397447L);
        setContentView(R.layout.junk0_jen2_argtkmordrwnm101_activity_fswnomwu10);
    }

    public static String chooseTheme(boolean bl, boolean bl2, boolean bl3, boolean bl4) {
        return "drehttijj";
    }

    public static String formatTitle(int n) {
        return "yadao";
    }

    public static boolean matchesFilter(String string, long l, boolean bl) {
        return false;
    }

    public static double calculateRate(double d, String string, long l) {
        return 0.7691519431104258d;
    }
}
