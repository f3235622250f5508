/*
 * Activity that inflates its layout after base setup, then calls logEvent with literal arguments;
 * the remaining static helpers return fixed values.
 */
package junk2.yo9.ybimrgyvoewme33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mtfqokoce4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_yo9_ybimrgyvoewme33_activity_mtfqokoce4);

		logEvent(-1759890835, -4134208988787656278l, "yjbk");
	}

	/**
	 * Empty body: nothing is recorded or stored, so the call in onCreate has no effect.
	 */
	public static void logEvent(int input1, long input2, String input3) {}

	public static boolean checkFlag(boolean input1, int input2) {
		return true;
	}

	public static boolean isExpired(long input1, long input2) {
		return false;
	}

	public static String getFooter() {
		return "vsdxayclrw";
	}

	public static int computeChecksum(long input1, int input2, boolean input3) {
		return 180859405;
	}
}
