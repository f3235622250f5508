/*
 * Activity that runs base setup, calls toDuration with a literal and ignores the long it returns,
 * then inflates its layout.
 */
package junk2.yo9.ybimrgyvoewme33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gtsfj7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toDuration(0.4193231289696613);

		setContentView(R.layout.junk2_yo9_ybimrgyvoewme33_activity_gtsfj7);

	}

	public static long toDuration(double input1) {
		return -4625375486277727058l;
	}

	public static boolean isReady(boolean input1, boolean input2, int input3, double input4) {
		// Returns false for every combination of its four inputs.
		return false;
	}

	public static double sampleValue(int input1) {
		return 0.4790062548029598;
	}
}
