/*
 * Sets up one screen. onCreate runs the base setup, calls a fixed-value helper whose result is
 * dropped, then inflates this screen's layout.
 */
package junk8.rfk6.rkwolckrsd79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dxjjeyqo1Activity extends Activity {
	/**
	 * Every argument is ignored, so any input, null text included, gives the same int.
	 */
	public static int computeSeed(String text, long start, long end, int count) {
		return 1465447219;
	}
	public static float computeScale(boolean flag) {
		return 0.16125458f;
	}
	public static int computeOffset(boolean flag, long start, int count, long end) {
		return -103792437;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(true);
		setContentView(R.layout.junk8_rfk6_rkwolckrsd79_activity_dxjjeyqo1);
	}
}
