/*
 * Activity that runs base setup, calls computeIndex with two literals and ignores the result, then
 * inflates its layout; the other static helpers return constants or do nothing.
 */
package junk2.yo9.ybimrgyvoewme33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ufpwgjlk10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(0.827803137043757, 0.63570184f);

		setContentView(R.layout.junk2_yo9_ybimrgyvoewme33_activity_ufpwgjlk10);

	}

	public static float clampAlpha(float input1) {
		// Returns this constant for any input, without clamping the argument.
		return 0.99548143f;
	}

	public static int computeIndex(double input1, float input2) {
		return 2011678426;
	}

	public static void setPadding(int input1, int input2) {}

	public static long getWindowSize(long input1, long input2, String input3, float input4) {
		return 5405761642253890295l;
	}

	public static boolean isVisible(boolean input1, boolean input2, int input3, String input4) {
		return false;
	}
}
