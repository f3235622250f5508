/*
 * Displays one screen, inflating the layout and then asking whether a fixed delta is expired,
 * which is false for any delta.
 */
package junk4.qaftc7.nckggy96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yrwqyhejf9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qaftc7_nckggy96_activity_yrwqyhejf9);
        isExpired(0.18360937f);
    }

    public static boolean isExpired(float delta) {
        return false;
    }
}
