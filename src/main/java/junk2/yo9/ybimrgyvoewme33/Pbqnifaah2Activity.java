/*
 * Activity that runs base setup, calls getOffset with a literal and discards the int, then
 * inflates its layout.
 */
package junk2.yo9.ybimrgyvoewme33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pbqnifaah2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset(0.023687895648671353);

		setContentView(R.layout.junk2_yo9_ybimrgyvoewme33_activity_pbqnifaah2);

	}

	public static float toScale(double input1) {
		return 0.68123865f;
	}

	/**
	 * Empty body; its three arguments are accepted and ignored.
	 */
	public static void adjustWindow(long input1, float input2, int input3) {}

	public static int getOffset(double input1) {
		return -599741364;
	}

	public static boolean isActive(long input1, boolean input2) {
		return true;
	}
}
