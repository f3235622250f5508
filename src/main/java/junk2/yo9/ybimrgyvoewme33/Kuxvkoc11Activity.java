/*
 * Activity that runs base setup, calls pickCode with literal arguments and discards the int, then
 * inflates its layout.
 */
package junk2.yo9.ybimrgyvoewme33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kuxvkoc11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickCode(1033279012, "ihfebjsynf", 0.6802709f);

		setContentView(R.layout.junk2_yo9_ybimrgyvoewme33_activity_kuxvkoc11);

	}

	public static int pickCode(int input1, String input2, float input3) {
		// Inputs are ignored; the result is this one negative constant.
		return -1673555592;
	}

	public static long getSeed(boolean input1) {
		return -2666481046288411564l;
	}

	public static String buildToken(float input1, double input2, boolean input3) {
		return "tbmwqq";
	}
}
