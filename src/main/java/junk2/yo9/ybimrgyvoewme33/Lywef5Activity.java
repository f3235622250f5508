/*
 * Activity that runs base setup, calls buildPath with literals and ignores the returned string,
 * then inflates its layout.
 */
package junk2.yo9.ybimrgyvoewme33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lywef5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildPath(0.27818298f, -2021660365, -226732439);

		setContentView(R.layout.junk2_yo9_ybimrgyvoewme33_activity_lywef5);

	}

	public static String getHeader() {
		return "vaulp";
	}

	public static String buildPath(float input1, int input2, int input3) {
		// No path is assembled from the inputs; the same string is returned every time.
		return "umiqbp";
	}

	public static boolean isAllowed(double input1, int input2, String input3, long input4) {
		return false;
	}
}
