/*
 * Shows one fixed layout on creation and afterwards calls labelFor, discarding its result. All
 * four static helpers ignore their inputs: two do nothing, accepts returns false for either flag,
 * and labelFor returns a fixed string.
 */
package junk6.second.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubSevenActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_mx9_vbgovjyanju83_activity_egeyhovv7);
        labelFor("cxvigm", "abxfc", 0.04567473695575164d, 0.21516126F);
    }

    public static void ignoreValues(int index, long count, boolean flag) {
    }

    public static void ignoreRatio(double ratio) {
    }

    public static boolean accepts(boolean flag) {
        return false;
    }

    public static String labelFor(String text, String otherText, double ratio, float scale) {
        return "cfnyohjyar";
    }

}
