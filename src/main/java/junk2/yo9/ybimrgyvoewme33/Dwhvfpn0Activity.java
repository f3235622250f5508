/*
 * Activity that runs base setup, passes literal values to showNotice, then inflates its layout.
 */
package junk2.yo9.ybimrgyvoewme33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dwhvfpn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showNotice("odappixn", true, 0.09631646f);

		setContentView(R.layout.junk2_yo9_ybimrgyvoewme33_activity_dwhvfpn0);

	}

	public static long getDeadline(boolean input1, boolean input2, long input3) {
		return 4887557195101044934l;
	}

	/**
	 * Has an empty body, so the arguments are accepted and ignored.
	 */
	public static void showNotice(String input1, boolean input2, float input3) {}
}
