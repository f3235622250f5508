/*
 * Shows one screen from a layout resource with no other setup. hasAcceptedTerms always returns
 * false and getVersionLabel returns a fixed string, whatever is passed.
 */
package junk6.fo0.kkhynhwseekh5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Skgrwpsfu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fo0_kkhynhwseekh5_activity_skgrwpsfu4);
    }
    public static boolean hasAcceptedTerms(String ratio) {
        return false;
    }
    public static String getVersionLabel(double state) {
        return "krmfy";
    }
}
