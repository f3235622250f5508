/*
 * Displays one screen: onCreate inflates the layout and then queries an activity check that always
 * returns true; the label reader returns a fixed string.
 */
package junk4.qaftc7.nckggy96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ygqgdghc12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qaftc7_nckggy96_activity_ygqgdghc12);
        isActive();
    }

    public static boolean isActive() {
        return true;
    }

    public static String readLabel() {
        return "htfmypqmi";
    }
}
