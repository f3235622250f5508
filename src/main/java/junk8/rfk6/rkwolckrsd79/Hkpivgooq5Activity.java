/*
 * Sets up one screen whose static helpers each return a fixed value without reading their
 * arguments. onCreate calls one of them, discards the result and inflates the layout.
 */
package junk8.rfk6.rkwolckrsd79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hkpivgooq5Activity extends Activity {
	public static float computeRatio(double value) {
		return 0.7013323f;
	}
	public static String getLabel() {
		return "relkakkc";
	}
	/**
	 * Returns true for any range, including one whose start is after its end.
	 */
	public static boolean checkBounds(long start, float factor, long end, double value) {
		return true;
	}
	public static boolean isReady() {
		return false;
	}
	public static int computeCode() {
		return -1977538485;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode();
		setContentView(R.layout.junk8_rfk6_rkwolckrsd79_activity_hkpivgooq5);
	}
}
