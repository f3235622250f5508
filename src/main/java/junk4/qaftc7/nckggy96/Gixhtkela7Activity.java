/*
 * Displays one screen after reading a fixed theme string, then inflates the layout; the reader
 * only returns the string and touches no window or view.
 */
package junk4.qaftc7.nckggy96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gixhtkela7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readTheme();
        setContentView(R.layout.junk4_qaftc7_nckggy96_activity_gixhtkela7);
    }

    public static boolean isVisible(float delta) {
        return true;
    }

    public static String readTheme() {
        return "ttsl";
    }
}
