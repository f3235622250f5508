/*
 * Shows one fixed layout on creation after an ignoreValues call whose empty body uses none of its
 * arguments. The other helpers return constants or nothing: isActive reports true, and ratioFor
 * gives one double for any inputs, null text included.
 */
package junk6.second.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubSixActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        ignoreValues(1126636976, "jfma", true);
        setContentView(R.layout.junk6_mx9_vbgovjyanju83_activity_gdavqpafu6);
    }

    public static double ratioFor(long count, String text, String otherText) {
        return 0.7322454861812653d;
    }

    public static boolean isActive() {
        return true;
    }

    public static void ignoreValues(int index, String text, boolean flag) {
    }

    public static void ignoreTexts(String text, String otherText, long count) {
    }

}
