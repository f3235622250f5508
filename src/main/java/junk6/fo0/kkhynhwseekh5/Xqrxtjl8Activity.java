/*
 * Shows one screen backed by a layout after calling getHelpTopic, which returns the same string
 * for any int argument.
 */
package junk6.fo0.kkhynhwseekh5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xqrxtjl8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHelpTopic(809349600);
        setContentView(R.layout.junk6_fo0_kkhynhwseekh5_activity_xqrxtjl8);
    }
    public static String getHelpTopic(int timestamp) {
        return "tvepjwkvgy";
    }
}
