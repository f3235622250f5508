/*
 * Activity that inflates its layout after base setup, then calls clampLevel with literal arguments
 * and ignores its float result.
 */
package junk2.yo9.ybimrgyvoewme33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kiofa1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_yo9_ybimrgyvoewme33_activity_kiofa1);

		clampLevel(0.08834411710092671, 0.3518737052289107, true);
	}

	public static String pickLabel(boolean input1, boolean input2) {
		return "jbp";
	}

	public static int hashKey(double input1, String input2) {
		return 1988768970;
	}

	public static float clampLevel(double input1, double input2, boolean input3) {
		// No clamping of the inputs takes place; the same float is returned for any arguments.
		return 0.25215358f;
	}

	public static boolean isInRange(long input1, long input2) {
		return false;
	}
}
