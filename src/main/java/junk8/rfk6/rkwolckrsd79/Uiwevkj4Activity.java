/*
 * Sets up one screen. onCreate passes two longs to a helper that ignores them and returns a
 * constant, then inflates the layout.
 */
package junk8.rfk6.rkwolckrsd79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uiwevkj4Activity extends Activity {
	public static int computeMix(int first, float factor, int second) {
		return 1484456575;
	}
	public static long computeBase() {
		return -5691601463880926017l;
	}
	/**
	 * No arithmetic happens here, so no overflow is possible, and the result is the same for any
	 * pair.
	 */
	public static long mixValues(long first, long second) {
		return 5584672170820435839l;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixValues(1792395142784650276l,7336585901366540949l);
		setContentView(R.layout.junk8_rfk6_rkwolckrsd79_activity_uiwevkj4);
	}
}
