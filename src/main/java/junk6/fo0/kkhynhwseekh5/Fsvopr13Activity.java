/*
 * Displays one screen backed by a layout. getRetryLimit returns a fixed int, and getLabelText
 * returns a fixed string without reading its key.
 */
package junk6.fo0.kkhynhwseekh5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fsvopr13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated, and the returned int is not stored.
        getRetryLimit();
        setContentView(R.layout.junk6_fo0_kkhynhwseekh5_activity_fsvopr13);
    }
    public static String getLabelText(String key) {
        return "osjxwccy";
    }
    public static int getRetryLimit() {
        return 1200867382;
    }
}
