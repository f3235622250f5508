/*
 * Activity that runs base setup, calls applyOffset with a constant, then inflates its layout; the
 * other static helpers each return a fixed value regardless of input.
 */
package junk2.yo9.ybimrgyvoewme33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cqfcat12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(1529791606);

		setContentView(R.layout.junk2_yo9_ybimrgyvoewme33_activity_cqfcat12);

	}

	public static double computeScore(boolean input1, String input2, float input3) {
		return 0.6951350273585569;
	}

	/**
	 * Empty body, so calling it in onCreate changes nothing before setContentView.
	 */
	public static void applyOffset(int input1) {}

	public static int countItems(float input1, String input2, double input3, long input4) {
		return 180138846;
	}

	public static int countEntries(long input1, double input2, String input3, boolean input4) {
		return 1997371451;
	}

	public static boolean isValid(int input1, double input2, int input3, long input4) {
		return true;
	}
}
